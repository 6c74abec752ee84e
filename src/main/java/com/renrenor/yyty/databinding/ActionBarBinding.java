/*
 * Wraps an already inflated action bar view so its title TextView can be reached as a field. bind
 * casts the given root to ConstraintLayout and looks up tv_title beneath it.
 */
package com.renrenor.yyty.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.renrenor.yyty.R;

/** Binding of the included action_bar.xml; its root is the include itself. */
public final class ActionBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clTitleRoot;
    @NonNull
    public final TextView tvTitle;

    private ActionBarBinding(@NonNull ConstraintLayout clTitleRoot, @NonNull TextView tvTitle) {
        this.clTitleRoot = clTitleRoot;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return clTitleRoot;
    }

    @NonNull
    public static ActionBarBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if rootView is not a ConstraintLayout, and
        // findViewById returns null when no tv_title exists under rootView.
        return new ActionBarBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.tv_title));
    }
}
