/*
 * Wraps an already inflated loading view as a ViewBinding; bind keeps the given view as its root
 * and looks up no children.
 */
package com.dreamlin.base.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding of the included loading.xml (a progress indicator). */
public final class LoadingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LoadingBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingBinding bind(@NonNull View rootView) {
        return new LoadingBinding(rootView);
    }
}
