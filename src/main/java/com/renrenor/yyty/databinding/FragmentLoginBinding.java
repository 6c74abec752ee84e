/*
 * Keeps three views of a data-bound layout for the page's code to use: the agreement checkbox, the
 * login text and the back arrow. The protected constructor receives every view of the layout, plus
 * an included LoadingBinding, in a fixed order from a subclass. All the other arguments are
 * accepted only to fill their positions.
 */
package com.renrenor.yyty.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.dreamlin.base.databinding.LoadingBinding;

/** Binding of fragment_login.xml; keeps the views the login page uses. */
public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbAgreement;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final ImageView ivBack;

    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView loginBg, CheckBox cbAgreement,
            View divider, ImageView loginIcon, TextView tvLogin, ImageView loginDeco, ImageView ivBack, TextView loginOther,
            LoadingBinding loading, ImageView logo, LottieAnimationView lottie, View appIcon, ConstraintLayout agreementLayout,
            TextView agreePrefix, TextView appTitle, TextView agreement, TextView loginTip, TextView phone, TextView welcome, TextView title) {
        // _localFieldCount tells ViewDataBinding how many observable fields the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgreement = cbAgreement;
        this.tvLogin = tvLogin;
        this.ivBack = ivBack;
    }
}
