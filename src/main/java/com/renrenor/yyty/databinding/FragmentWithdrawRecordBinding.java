/*
 * Declares the withdraw-record layout's bound views and a bindable WithdrawViewModel slot. The
 * container, a LinearLayout, is the layout's root. FragmentWithdrawRecordBindingImpl locates the
 * views and implements setViewModel.
 */
package com.renrenor.yyty.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renrenor.yyty.business.withdraw.WithdrawViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWithdrawRecordBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected WithdrawViewModel mViewModel;

    /**
     * The subclass passes the views in slot order: container 0, ivBack 1, recyclerView 2,
     * refreshLayout 3. All are assigned once, here.
     */
    protected FragmentWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView ivBack, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);
}
