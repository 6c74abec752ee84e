/*
 * Keeps a banner, a mask view, a list and the included title bar's binding for a data-bound
 * layout. A subclass supplies them through the protected constructor, and they never change
 * afterwards.
 */
package com.renrenor.yyty.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;

public abstract class FragmentMarketHomeBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final View mask;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This is a nested binding rather than a view; the title text is reached as titleBar.tvTitle.
     */
    @NonNull
    public final ActionBarBinding titleBar;

    protected FragmentMarketHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, View mask, RecyclerView recyclerView, ActionBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.mask = mask;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
