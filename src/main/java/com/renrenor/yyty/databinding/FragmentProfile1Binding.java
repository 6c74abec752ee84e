/*
 * Holds the views of a data-bound layout, mostly TextViews plus two checkboxes and a LinearLayout,
 * together with a bindable ProfileViewModel. A subclass passes every view through the protected
 * constructor, which copies each one into a final public field by argument position. The view
 * model is written only through the abstract setViewmodel and read back through getViewmodel.
 */
package com.renrenor.yyty.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.renrenor.yyty.business.profile.ProfileViewModel;

public abstract class FragmentProfile1Binding extends ViewDataBinding {
    @NonNull
    public final TextView btUnregisteredLogin;
    @NonNull
    public final CheckBox cbGameVoice;
    @NonNull
    public final CheckBox cbRecommend;
    @NonNull
    public final LinearLayout llCpt;
    @NonNull
    public final TextView tvAbout;
    /**
     * This field comes sixth in the constructor, though its view is the last entry of the
     * subclass's id table.
     */
    @NonNull
    public final TextView tvAccountCenter;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvClearCache;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvFillInvite;
    @NonNull
    public final TextView tvInviteCode;
    @NonNull
    public final TextView tvInviteText;
    @NonNull
    public final TextView tvLoginProfile;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextView tvUnlock;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final TextView tvWithdraw;
    /**
     * The subclass fills this field from the view with id tvWithdraw2.
     */
    @NonNull
    public final TextView ueaInvite;
    /**
     * The property name viewmodel, with a lowercase m, gives BR.viewmodel, the id the subclass's
     * setVariable matches against.
     */
    @Bindable
    protected ProfileViewModel mViewmodel;

    /**
     * Parameter order must match the subclass's call, because each argument lands in the field at
     * the same position, whatever id its view carries.
     */
    protected FragmentProfile1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView btUnregisteredLogin, CheckBox cbGameVoice, CheckBox cbRecommend, LinearLayout llCpt, TextView tvAbout, TextView tvAccountCenter, TextView tvAgreement, TextView tvClearCache, TextView tvClose, TextView tvFillInvite, TextView tvInviteCode, TextView tvInviteText, TextView tvLoginProfile, TextView tvLogout, TextView tvPrivacy, TextView tvUnlock, TextView tvVersion, TextView tvWithdraw, TextView ueaInvite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btUnregisteredLogin = btUnregisteredLogin;
        this.cbGameVoice = cbGameVoice;
        this.cbRecommend = cbRecommend;
        this.llCpt = llCpt;
        this.tvAbout = tvAbout;
        this.tvAccountCenter = tvAccountCenter;
        this.tvAgreement = tvAgreement;
        this.tvClearCache = tvClearCache;
        this.tvClose = tvClose;
        this.tvFillInvite = tvFillInvite;
        this.tvInviteCode = tvInviteCode;
        this.tvInviteText = tvInviteText;
        this.tvLoginProfile = tvLoginProfile;
        this.tvLogout = tvLogout;
        this.tvPrivacy = tvPrivacy;
        this.tvUnlock = tvUnlock;
        this.tvVersion = tvVersion;
        this.tvWithdraw = tvWithdraw;
        this.ueaInvite = ueaInvite;
    }

    /**
     * The subclass implements this, and null is accepted.
     */
    public abstract void setViewmodel(@Nullable ProfileViewModel viewmodel);

    @Nullable
    public ProfileViewModel getViewmodel() {
        // Returns whatever setViewmodel last stored, or null before any call.
        return mViewmodel;
    }
}
