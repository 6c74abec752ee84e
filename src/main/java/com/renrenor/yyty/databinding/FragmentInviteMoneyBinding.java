/*
 * Exposes selected views of a data-bound layout, a nested ToolbarBinding and a bindable view model
 * slot. A subclass passes every view of the layout through the protected constructor in a fixed
 * order. Only the views copied into fields stay reachable; the others are dropped once the
 * constructor returns. The view model is stored through the abstract setViewModel, which the
 * subclass implements.
 */
package com.renrenor.yyty.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dreamlin.widget.StrokeTextView;
import com.dreamlin.widget.radius.RadiusImageView;
import com.renrenor.yyty.business.invite.InviteMoneyViewModel;
import com.sunfusheng.marqueeview.MarqueeView;

/** Binding of fragment_invite_money.xml; keeps the views its Impl binds, the toolbar and the withdraw button. */
public abstract class FragmentInviteMoneyBinding extends ViewDataBinding {
    @NonNull
    public final RadiusImageView rewardImage;
    @NonNull
    public final RadiusImageView balanceImage;
    @NonNull
    public final RadiusImageView withdrawImage;
    @NonNull
    public final RadiusImageView incomeImage;
    @NonNull
    public final Button btnWithdraw;
    @NonNull
    public final View backgroundView;
    /**
     * This is the binding of an included layout, not a view; the toolbar's own views are reached
     * through its fields.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView ruleText;
    @Bindable
    protected InviteMoneyViewModel mViewModel;

    protected FragmentInviteMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, View header, TextView title,
            View bottom, Button task1, Button task2, Button task3, RadiusImageView rewardImage, RadiusImageView balanceImage,
            RadiusImageView withdrawImage, RadiusImageView incomeImage, ImageView back, Button invite, Button btnWithdraw,
            View backgroundView, View panel, ToolbarBinding toolbarBinding, TextView hint, TextView tipText, TextView totalText,
            StrokeTextView task1Text, StrokeTextView task2Text, StrokeTextView task3Text, MarqueeView marquee, TextView ruleText,
            TextView ruleTitle, TextView totalTitle, TextView tipTitle, TextView balanceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardImage = rewardImage;
        this.balanceImage = balanceImage;
        this.withdrawImage = withdrawImage;
        this.incomeImage = incomeImage;
        this.btnWithdraw = btnWithdraw;
        this.backgroundView = backgroundView;
        this.toolbarBinding = toolbarBinding;
        this.tipText = tipText;
        this.totalText = totalText;
        this.ruleText = ruleText;
    }

    /**
     * The parameter is nullable, so a subclass must accept clearing the model.
     */
    public abstract void setViewModel(@Nullable InviteMoneyViewModel viewModel);
}
