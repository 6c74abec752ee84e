/*
 * Declares the views of the market detail screen that callers use after inflation: a cover image,
 * a zoomable PhotoView, a content layout, two RecyclerViews and an appcompat Toolbar. The
 * constructor hands the component, root and observed-field count to ViewDataBinding and keeps
 * these six references as public final fields. No bindable variable is declared here.
 */
package com.renrenor.yyty.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentMarketDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;

    /**
     * PhotoView is the chrisbanes zoomable ImageView, kept separate from coverImage.
     */
    @NonNull
    public final PhotoView photoView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    /**
     * This is the androidx.appcompat Toolbar type, so it can be handed to an AppCompatActivity as
     * its support action bar.
     */
    @NonNull
    public final Toolbar toolbar;

    public FragmentMarketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, ImageView coverImage, PhotoView photoView, RelativeLayout contentLayout, RecyclerView firstList, RecyclerView secondList, Toolbar toolbar, TextView titleText, TextView subtitle) {
        // _localFieldCount is forwarded unchanged; it sizes the base class's table of observed
        // slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.photoView = photoView;
        this.contentLayout = contentLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.toolbar = toolbar;
    }

}
