/*
 * Holds the views of a data-bound layout together with a bindable ProfileViewModel. The views are
 * checkboxes, three ConstraintLayout groups, a LinearLayout and many TextViews. A subclass passes
 * each view through the protected constructor in a fixed order, and each becomes a final public
 * field. The model is set through the abstract setViewModel.
 */
package com.renrenor.yyty.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.renrenor.yyty.business.profile.ProfileViewModel;

public abstract class FragmentProfile2Binding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbGameVibrate;
    @NonNull
    public final CheckBox cbGameVoice;
    @NonNull
    public final CheckBox cbPersonalizedRecommend;
    @NonNull
    public final ConstraintLayout clInvite;
    @NonNull
    public final ConstraintLayout clInviteMoney;
    @NonNull
    public final ConstraintLayout clNavigatePhone;
    @NonNull
    public final LinearLayout llInvitation;
    /**
     * The subclass fills this field from the view with id btn_sign.
     */
    @NonNull
    public final TextView signBtn;
    @NonNull
    public final TextView tvAbout;
    @NonNull
    public final TextView tvAccountLogout;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvBindPhone;
    @NonNull
    public final TextView tvCheckUpdate;
    /**
     * This field comes fourteenth among the views here, but its view, item_clear_cache, is the
     * last slot in the subclass.
     */
    @NonNull
    public final TextView tvClearCache;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvFillCode;
    @NonNull
    public final TextView tvInviteCode;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextView tvUnregister;
    /**
     * The property name viewModel gives BR.viewModel, the id the subclass's setVariable matches.
     * The Profile1 binding uses viewmodel instead, so the two layouts accept different ids.
     */
    @Bindable
    protected ProfileViewModel mViewModel;

    /**
     * Arguments map to fields by position only, and several views carry ids that differ from their
     * field names. For instance, tvAbout receives the view with id cl_about_us, and tvAgreement
     * receives the one with id itemFeedback.
     */
    protected FragmentProfile2Binding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbGameVibrate, CheckBox cbGameVoice, CheckBox cbPersonalizedRecommend, ConstraintLayout clInvite, ConstraintLayout clInviteMoney, ConstraintLayout clNavigatePhone, LinearLayout llInvitation, TextView signBtn, TextView tvAbout, TextView tvAccountLogout, TextView tvAgreement, TextView tvBindPhone, TextView tvCheckUpdate, TextView tvClearCache, TextView tvCopy, TextView tvFillCode, TextView tvInviteCode, TextView tvLogin, TextView tvLogout, TextView tvPrivacy, TextView tvUnregister) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbGameVibrate = cbGameVibrate;
        this.cbGameVoice = cbGameVoice;
        this.cbPersonalizedRecommend = cbPersonalizedRecommend;
        this.clInvite = clInvite;
        this.clInviteMoney = clInviteMoney;
        this.clNavigatePhone = clNavigatePhone;
        this.llInvitation = llInvitation;
        this.signBtn = signBtn;
        this.tvAbout = tvAbout;
        this.tvAccountLogout = tvAccountLogout;
        this.tvAgreement = tvAgreement;
        this.tvBindPhone = tvBindPhone;
        this.tvCheckUpdate = tvCheckUpdate;
        this.tvClearCache = tvClearCache;
        this.tvCopy = tvCopy;
        this.tvFillCode = tvFillCode;
        this.tvInviteCode = tvInviteCode;
        this.tvLogin = tvLogin;
        this.tvLogout = tvLogout;
        this.tvPrivacy = tvPrivacy;
        this.tvUnregister = tvUnregister;
    }

    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);
}
