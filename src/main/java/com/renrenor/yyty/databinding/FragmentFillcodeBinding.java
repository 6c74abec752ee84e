/*
 * Keeps four views of a data-bound layout as final public fields for callers. A subclass supplies
 * them through the protected constructor in its fixed argument order, along with the binding
 * component and observed-field count that go to ViewDataBinding.
 */
package com.renrenor.yyty.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_fillcode.xml; appIcon and background are not kept. */
public abstract class FragmentFillcodeBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInviteCode;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final TextView tvTitle;

    protected FragmentFillcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInviteCode, ImageView ivBack, Button btnSubmit, View appIcon, View background, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInviteCode = etInviteCode;
        this.ivBack = ivBack;
        this.btnSubmit = btnSubmit;
        // Each field is assigned once and is final, so callers see the same view objects for the
        // binding's whole life.
        this.tvTitle = tvTitle;
    }
}
