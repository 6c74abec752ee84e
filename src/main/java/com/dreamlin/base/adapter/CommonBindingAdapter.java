package com.dreamlin.base.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class CommonBindingAdapter {
    /** Loads url into the view, showing placeholder until it arrives (and for a null url). */
    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        // The request follows the view's host lifecycle, so it stops when the host is destroyed.
        Glide.with(view).load(url).placeholder(placeholder).into(view);
    }
}
