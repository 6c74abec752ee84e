/*
 * Holds references to the toolbar's views under an already inflated root. It does no rebinding and
 * keeps no state beyond the four views. FragmentWithdrawBindingImpl calls bind on the included
 * toolbar's root view.
 */
package com.renrenor.yyty.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.renrenor.yyty.R;

/** Binding of the included toolbar.xml. */
public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvRight;

    private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvRight) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // The root must be a ConstraintLayout, or the cast throws. The back-button id fills
        // ivBack, and the tv_withdraw_detail id fills tvRight. Views are searched only under this
        // root.
        return new ToolbarBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.fl_toolbar_back),
                rootView.findViewById(R.id.tv_title), rootView.findViewById(R.id.tv_withdraw_detail));
    }
}
