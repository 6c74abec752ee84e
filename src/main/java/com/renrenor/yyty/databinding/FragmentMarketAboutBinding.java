/*
 * Declares the views of the market "about" screen that callers can reach after inflation: the root
 * constraint layout, an included action bar binding, and the app name and version texts. The
 * constructor forwards the component, root and observed-field count to ViewDataBinding and keeps
 * these four references as public final fields.
 */
package com.renrenor.yyty.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dreamlin.widget.radius.RadiusImageView;

public abstract class FragmentMarketAboutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * A binding for an included layout, through which its own views are reached, rather than a
     * View.
     */
    @NonNull
    public final ActionBarBinding actionBarBinding;

    @NonNull
    public final TextView appNameText;

    @NonNull
    public final TextView appVersionText;

    public FragmentMarketAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView back, android.widget.ImageView close, RadiusImageView iconImg, ActionBarBinding actionBarBinding, TextView appNameText, TextView appNameLabel, TextView appVersionText) {
        // _localFieldCount is passed straight to the base class, which uses it to size the table
        // of observed slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.actionBarBinding = actionBarBinding;
        this.appNameText = appNameText;
        this.appVersionText = appVersionText;
    }

}
