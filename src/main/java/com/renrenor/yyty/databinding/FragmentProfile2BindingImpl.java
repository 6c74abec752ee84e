/*
 * Binds a ScrollView-rooted layout with twenty-one id-bearing views and one variable, a
 * ProfileViewModel under BR.viewModel. mapBindings fills a twenty-two-slot array from
 * sViewsWithIds. The private constructor passes the slots to the parent in its parameter order,
 * clears the root tag, stores the binding on the root and marks it dirty with 0x2. setVariable
 * stores the model through setViewModel, and executeBindings only clears the flags, so the binding
 * itself writes no view.
 */
package com.renrenor.yyty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renrenor.yyty.BR;
import com.renrenor.yyty.R;
import com.renrenor.yyty.business.profile.ProfileViewModel;

public class FragmentProfile2BindingImpl extends FragmentProfile2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The numbers are slots in table order; item_clear_cache gets 21 and is read out of
        // sequence below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_game_vibrate, 1);
        sViewsWithIds.put(R.id.cbGameVoice, 2);
        sViewsWithIds.put(R.id.cb_personalized_recommend, 3);
        sViewsWithIds.put(R.id.cl_invite, 4);
        sViewsWithIds.put(R.id.cl_invite_money, 5);
        sViewsWithIds.put(R.id.cl_navigate_phone, 6);
        sViewsWithIds.put(R.id.ll_invitation, 7);
        sViewsWithIds.put(R.id.btn_sign, 8);
        sViewsWithIds.put(R.id.cl_about_us, 9);
        sViewsWithIds.put(R.id.item_account_mgr, 10);
        sViewsWithIds.put(R.id.itemFeedback, 11);
        sViewsWithIds.put(R.id.tv_bind_phone, 12);
        sViewsWithIds.put(R.id.item_check_update, 13);
        sViewsWithIds.put(R.id.tvCopy, 14);
        sViewsWithIds.put(R.id.tv_fill_code, 15);
        sViewsWithIds.put(R.id.tvInviteCode, 16);
        sViewsWithIds.put(R.id.tv_invite_bound_code, 17);
        sViewsWithIds.put(R.id.tvLogout, 18);
        sViewsWithIds.put(R.id.tv_user_agree, 19);
        sViewsWithIds.put(R.id.item_unregister, 20);
        sViewsWithIds.put(R.id.item_clear_cache, 21);
    }
    @NonNull
    private final ScrollView mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProfile2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentProfile2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 21 goes in fourteenth place, as tvClearCache, between slots 13 and 14. No other
        // slot moves, and slots 14 to 20 follow in order.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (CheckBox) bindings[2]
            , (CheckBox) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[21]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]);
        // The root is cast to ScrollView, so a layout with another root type would throw here.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The cast assumes a ProfileViewModel, so a different object passed under BR.viewModel
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel viewModel) {
        // Only the field changes; mDirtyFlags stays as it is and no rebind is requested.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This runs on each rebind and has no expressions to evaluate, so resetting the flags
            // is all it does.
            mDirtyFlags = 0;
        }
    }
}
