/*
 * Keeps a RecyclerView and the included title bar's binding of a data-bound layout, both set once
 * by a subclass through the protected constructor.
 */
package com.renrenor.yyty.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMarketRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The title views are reached through this nested binding, for example titleBar.tvTitle.
     */
    @NonNull
    public final ActionBarBinding titleBar;

    protected FragmentMarketRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ActionBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
