/*
 * Binds a layout rooted in a ScrollView with nineteen id-bearing views and one variable, the
 * ProfileViewModel. The public constructor has mapBindings fill a twenty-slot array, and the
 * private one passes the slots to the parent by position. It then clears the root tag, stores the
 * binding on the root and calls invalidateAll, which sets 0x2 and requests a rebind. setVariable
 * routes BR.viewmodel to setViewmodel, and executeBindings only resets the flags.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renrenor.yyty.BR;
import com.renrenor.yyty.R;
import com.renrenor.yyty.business.profile.ProfileViewModel;

public class FragmentProfile1BindingImpl extends FragmentProfile1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run in table order. tvWithdraw2 takes slot 18, which the parent stores as
        // ueaInvite, and tvAccountCenter takes the last slot, 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btUnregisteredLogin, 1);
        sViewsWithIds.put(R.id.cbGameVoice, 2);
        sViewsWithIds.put(R.id.cbRecommend, 3);
        sViewsWithIds.put(R.id.llCpt, 4);
        sViewsWithIds.put(R.id.tvAbout, 5);
        sViewsWithIds.put(R.id.tvAgreement, 6);
        sViewsWithIds.put(R.id.tvClearCache, 7);
        sViewsWithIds.put(R.id.tvClose, 8);
        sViewsWithIds.put(R.id.tvFillInvite, 9);
        sViewsWithIds.put(R.id.tvInviteCode, 10);
        sViewsWithIds.put(R.id.tvInviteText, 11);
        sViewsWithIds.put(R.id.tvLoginProfile, 12);
        sViewsWithIds.put(R.id.tvLogout, 13);
        sViewsWithIds.put(R.id.tvPrivacy, 14);
        sViewsWithIds.put(R.id.tvUnlock, 15);
        sViewsWithIds.put(R.id.tvVersion, 16);
        sViewsWithIds.put(R.id.tvWithdraw, 17);
        sViewsWithIds.put(R.id.tvWithdraw2, 18);
        sViewsWithIds.put(R.id.tvAccountCenter, 19);
    }
    @NonNull
    private final ScrollView mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProfile1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentProfile1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 19 goes sixth, as
        // tvAccountCenter, and slots 6 to 18 follow it in order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (CheckBox) bindings[2]
            , (CheckBox) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings zeroes it.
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
        // Only BR.viewmodel is accepted, and any other id returns false. The cast throws
        // ClassCastException if an object of another type is passed under that id.
        if (BR.viewmodel == variableId) {
            setViewmodel((ProfileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable ProfileViewModel viewmodel) {
        // Stores the reference only; the dirty flags and the views are left untouched.
        this.mViewmodel = viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
