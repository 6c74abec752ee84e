/*
 * Declares the withdraw layout's bound views as public final fields, and a bindable
 * WithdrawViewModel slot. FragmentWithdrawBindingImpl finds the views in the inflated tree, passes
 * them up through the constructor and implements setViewModel.
 */
package com.renrenor.yyty.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renrenor.yyty.business.withdraw.WithdrawViewModel;

public abstract class FragmentWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvProducts;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvWithdraw;
    @Bindable
    protected WithdrawViewModel mViewModel;

    /**
     * Each view field is assigned once, here. _localFieldCount is the number of observable fields
     * the subclass tracks; FragmentWithdrawBindingImpl passes 0.
     */
    protected FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvProducts, ToolbarBinding toolbar, TextView tvBalance, TextView tvWithdraw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvProducts = rvProducts;
        this.toolbar = toolbar;
        this.tvBalance = tvBalance;
        this.tvWithdraw = tvWithdraw;
    }

    /**
     * The view model is stored in mViewModel, which subclasses own.
     */
    public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);
}
