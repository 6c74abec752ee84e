/*
 * Binds the invite-money screen to an InviteMoneyViewModel whose seven LiveData<String> properties
 * feed four image views and three text views. Each property owns an observer slot 0–6 and a dirty
 * bit of the same index; bit 7 (0x80) marks a new view model and bit 8 (0x100) is set only by
 * invalidateAll. setViewModel, LiveData updates and invalidateAll record bits in mDirtyFlags under
 * the lock and request a rebind. executeBindings snapshots and clears the flags, re-registers and
 * reads each property whose bit, 0x80 or 0x100 is set, and writes only the views those properties
 * drive.
 */
package com.renrenor.yyty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrenor.yyty.BR;
import com.renrenor.yyty.R;

import adapter.TextBindingAdapter;

public class FragmentInviteMoneyBindingImpl extends FragmentInviteMoneyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 9–28 are views looked up only by id. Slots 1–8 are not listed here; mapBindings
        // fills them from the layout's binding tags, and they are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.iv_page_back, 10);
        sViewsWithIds.put(R.id.marquee_view, 11);
        sViewsWithIds.put(R.id.v_invite_bg, 12);
        sViewsWithIds.put(R.id.tv_invite_title, 13);
        sViewsWithIds.put(R.id.tv_total_title, 14);
        sViewsWithIds.put(R.id.v_invite_header, 15);
        sViewsWithIds.put(R.id.tv_invite_hint, 16);
        sViewsWithIds.put(R.id.tv_tip_title, 17);
        sViewsWithIds.put(R.id.btn_withdraw, 18);
        sViewsWithIds.put(R.id.tv_task1, 19);
        sViewsWithIds.put(R.id.btn_task1, 20);
        sViewsWithIds.put(R.id.tv_task2, 21);
        sViewsWithIds.put(R.id.btn_task2, 22);
        sViewsWithIds.put(R.id.tv_task3, 23);
        sViewsWithIds.put(R.id.btn_task3, 24);
        sViewsWithIds.put(R.id.cl_invite_money, 25);
        sViewsWithIds.put(R.id.bottom, 26);
        sViewsWithIds.put(R.id.tv_balance_title, 27);
        sViewsWithIds.put(R.id.tv_rule_title, 28);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentInviteMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size, covering slots 0 through 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public FragmentInviteMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observed fields, one per LiveData property; these are the localFieldId values 0–6
        // handled in onFieldChange. Slot 9 holds an included toolbar, so it is wrapped with
        // ToolbarBinding.bind, or passed as null if the view is absent.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[26]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[24]
            , (com.dreamlin.widget.radius.RadiusImageView) bindings[6]
            , (com.dreamlin.widget.radius.RadiusImageView) bindings[7]
            , (com.dreamlin.widget.radius.RadiusImageView) bindings[8]
            , (com.dreamlin.widget.radius.RadiusImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[18]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[12]
            , bindings[9] != null ? com.renrenor.yyty.databinding.ToolbarBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.dreamlin.widget.StrokeTextView) bindings[19]
            , (com.dreamlin.widget.StrokeTextView) bindings[21]
            , (com.dreamlin.widget.StrokeTextView) bindings[23]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            );
        // Removes the binding tags from the expression-bound views once they have been mapped.
        this.rewardImage.setTag(null);
        this.balanceImage.setTag(null);
        this.withdrawImage.setTag(null);
        this.incomeImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backgroundView.setTag(null);
        this.tipText.setTag(null);
        this.totalText.setTag(null);
        this.ruleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with only 0x100. Every read mask in executeBindings
                // includes 0x100, so one bit forces all seven properties to be re-read and the
                // background to be redrawn. For example, 0x181 & 0x100 = 0x100, which is not zero.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled. Any other id returns false, telling the caller the
        // variable was not set here.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object is not an InviteMoneyViewModel;
            // null passes through.
            setViewModel((com.renrenor.yyty.business.invite.InviteMoneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrenor.yyty.business.invite.InviteMoneyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 is part of every property mask (0x181 … 0x1c0), so a new model makes each
            // LiveData be looked up again on the new instance.
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged informs listeners on this binding; requestRebind schedules
        // executeBindings so the views follow the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so each case matches exactly one property. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIncome((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTotal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWithdraw((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelReward((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRule((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTip((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelBalance(androidx.lifecycle.LiveData<java.lang.String> ViewModelBalance, int fieldId) {
        // fieldId 0 is the whole-object id that a LiveData change reports. Setting bit 0x1 and
        // returning true lets the base class request a rebind that refreshes only the balance
        // view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2; any other fieldId is ignored and returns false.
     */
    public final boolean onChangeViewModelIncome(androidx.lifecycle.LiveData<java.lang.String> ViewModelIncome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4 for the total text.
     */
    public final boolean onChangeViewModelTotal(androidx.lifecycle.LiveData<java.lang.String> ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x8 for the withdraw image.
     */
    public final boolean onChangeViewModelWithdraw(androidx.lifecycle.LiveData<java.lang.String> ViewModelWithdraw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x10 for the reward image.
     */
    public final boolean onChangeViewModelReward(androidx.lifecycle.LiveData<java.lang.String> ViewModelReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x20 for the rule text.
     */
    public final boolean onChangeViewModelRule(androidx.lifecycle.LiveData<java.lang.String> ViewModelRule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x40 for the tip text.
     */
    public final boolean onChangeViewModelTip(androidx.lifecycle.LiveData<java.lang.String> ViewModelTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being written sets fresh bits and triggers another pass, instead of being
        // wiped by a later reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIncomeGetValue = null;
        java.lang.String viewModelTipGetValue = null;
        java.lang.String viewModelBalanceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBalance = null;
        java.lang.String viewModelWithdrawGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTip = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIncome = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRule = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotal = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReward = null;
        // The model is read once, so the whole pass uses the same instance even if setViewModel
        // runs concurrently.
        com.renrenor.yyty.business.invite.InviteMoneyViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWithdraw = null;
        java.lang.String viewModelTotalGetValue = null;
        java.lang.String viewModelRewardGetValue = null;
        java.lang.String viewModelRuleGetValue = null;

        // 0x1ff covers bits 0–8. If none of them is set, every LiveData reference and value stays
        // null and no read is done.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines the balance bit 0x1, the new-model bit 0x80 and the invalidate bit
            // 0x100. After setViewModel alone the flags are 0x80, and 0x80 & 0x181 is not zero, so
            // balance is read again.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.balance
                    viewModelBalance = viewModel != null ? viewModel.getBalance() : null;
                    // Moves slot 0's observer to the current LiveData, or drops it when this is
                    // null, so later balance updates arrive through onFieldChange case 0. LiveData
                    // is only observed once a lifecycle owner has been set on the binding.
                    updateLiveDataRegistration(0, viewModelBalance);


                    // A null model or a null LiveData leaves the value null, and that null is
                    // later handed to the image adapter.
                    if (viewModelBalance != null) {
                        // read viewModel.balance.getValue()
                        viewModelBalanceGetValue = viewModelBalance.getValue();
                    }
            }
            // Same read-and-register step for income, on slot 1 with mask 0x182.
            if ((dirtyFlags & 0x182L) != 0) {


                    // read viewModel.income
                    viewModelIncome = viewModel != null ? viewModel.getIncome() : null;
                    updateLiveDataRegistration(1, viewModelIncome);


                    if (viewModelIncome != null) {
                        // read viewModel.income.getValue()
                        viewModelIncomeGetValue = viewModelIncome.getValue();
                    }
            }
            // Total uses slot 2 and mask 0x184; its value goes to totalText.
            if ((dirtyFlags & 0x184L) != 0) {


                    // read viewModel.total
                    viewModelTotal = viewModel != null ? viewModel.getTotal() : null;
                    updateLiveDataRegistration(2, viewModelTotal);


                    if (viewModelTotal != null) {
                        // read viewModel.total.getValue()
                        viewModelTotalGetValue = viewModelTotal.getValue();
                    }
            }
            // Withdraw uses slot 3 and mask 0x188.
            if ((dirtyFlags & 0x188L) != 0) {


                    // read viewModel.withdraw
                    viewModelWithdraw = viewModel != null ? viewModel.getWithdraw() : null;
                    updateLiveDataRegistration(3, viewModelWithdraw);


                    if (viewModelWithdraw != null) {
                        // read viewModel.withdraw.getValue()
                        viewModelWithdrawGetValue = viewModelWithdraw.getValue();
                    }
            }
            // Reward uses slot 4 and mask 0x190.
            if ((dirtyFlags & 0x190L) != 0) {


                    // read viewModel.reward
                    viewModelReward = viewModel != null ? viewModel.getReward() : null;
                    updateLiveDataRegistration(4, viewModelReward);


                    if (viewModelReward != null) {
                        // read viewModel.reward.getValue()
                        viewModelRewardGetValue = viewModelReward.getValue();
                    }
            }
            // Rule uses slot 5 and mask 0x1a0.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    // read viewModel.rule
                    viewModelRule = viewModel != null ? viewModel.getRule() : null;
                    updateLiveDataRegistration(5, viewModelRule);


                    if (viewModelRule != null) {
                        // read viewModel.rule.getValue()
                        viewModelRuleGetValue = viewModelRule.getValue();
                    }
            }
            // Tip uses slot 6 and mask 0x1c0.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    // read viewModel.tip
                    viewModelTip = viewModel != null ? viewModel.getTip() : null;
                    updateLiveDataRegistration(6, viewModelTip);


                    if (viewModelTip != null) {
                        // read viewModel.tip.getValue()
                        viewModelTipGetValue = viewModelTip.getValue();
                    }
            }
        }
        // The write phase repeats each read mask, so a view is touched only when its own property,
        // the model, or invalidateAll made it dirty.
        if ((dirtyFlags & 0x190L) != 0) {

            TextBindingAdapter.setImageUrl(this.rewardImage, viewModelRewardGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextBindingAdapter.setImageUrl(this.balanceImage, viewModelBalanceGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextBindingAdapter.setImageUrl(this.withdrawImage, viewModelWithdrawGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Unlike the other three images, incomeImage goes through
            // CommonBindingAdapter.loadImage, with the ic_placeholder drawable resolved from the
            // view's context on every call.
            com.dreamlin.base.adapter.CommonBindingAdapter.loadImage(this.incomeImage, viewModelIncomeGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(incomeImage.getContext(), R.drawable.ic_placeholder));
        }
        // This block tests only 0x100, so the background depends on no variable and is drawn only
        // after invalidateAll, that is, at construction or on an explicit invalidation.
        if ((dirtyFlags & 0x100L) != 0) {

            java.lang.Integer colorFromResource = androidx.databinding.ViewDataBinding.getColorFromResource(this.backgroundView, R.color.invite_panel);
            java.lang.Integer colorFromResource1 = androidx.databinding.ViewDataBinding.getColorFromResource(this.backgroundView, R.color.black);
            // Almost every argument is a zero or null default. The values that differ are two
            // colors read from resources, 1.0F and 26.0F, and their meaning comes purely from
            // their position in DrawablesBindingAdapter.setViewBackground's parameter list, so
            // edits must follow that signature.
            com.dreamlin.base.adapter.DrawablesBindingAdapter.setViewBackground(this.backgroundView, 0, colorFromResource, colorFromResource1, 1.0F, 0.0F, 0.0F, 26.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0,
                    null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0,
                    null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, null, null, null, null);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current text, so repeated passes with the same value cause no redraw.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelTipGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, viewModelTotalGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleText, viewModelRuleGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.balance
        flag 1 (0x2L): viewModel.income
        flag 2 (0x4L): viewModel.total
        flag 3 (0x8L): viewModel.withdraw
        flag 4 (0x10L): viewModel.reward
        flag 5 (0x20L): viewModel.rule
        flag 6 (0x40L): viewModel.tip
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
