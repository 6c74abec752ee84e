/*
 * Declares the view references and the bindable view model for the friends screen, leaving
 * variable handling to a concrete layout binding. The constructor hands the component, root and
 * observed-field count to ViewDataBinding and keeps selected views as public final fields. Callers
 * reach the views through these fields and supply the model through setViewModel.
 */
package com.renrenor.yyty.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrenor.yyty.business.invite.FriendsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFriendsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final View emptyView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView friendsList;

    @NonNull
    public final View divider;

    /**
     * A nested binding for an included layout, not a View; its own views are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final TextView inviteCountText;

    @NonNull
    public final TextView titleText;

    @Bindable
    public FriendsViewModel mViewModel;

    public FragmentFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImage, ImageView backImage, View statusBarView, View emptyView, SmartRefreshLayout refreshLayout, RecyclerView friendsList, View divider, ToolbarBinding toolbarBinding, TextView subtitleText, TextView hintText, TextView inviteCountText, TextView titleText) {
        // _localFieldCount sizes the base class's table of observed-field slots that
        // updateLiveDataRegistration-style calls fill.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.statusBarView = statusBarView;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.friendsList = friendsList;
        this.divider = divider;
        this.toolbarBinding = toolbarBinding;
        this.inviteCountText = inviteCountText;
        this.titleText = titleText;
    }

    /**
     * Accepts null, so callers can detach the model from the layout.
     */
    public abstract void setViewModel(@Nullable FriendsViewModel viewModel);

}
