package com.dreamlin.base.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** A [BaseFragment] with a view model made for this fragment. */
abstract class VMFragment<B : ViewDataBinding, VM : ViewModel> : BaseFragment<B>() {
    /**
     * Scoped to this fragment: it survives configuration changes but not the fragment's removal.
     */
    val viewModel: VM by lazy { ViewModelProvider(this)[getViewModelClass()] }

    abstract fun getViewModelClass(): Class<VM>

    /** Called once the binding exists, before initView. */
    open fun bindViewModel() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super, so initView and initData see the view model already bound.
        bindViewModel()
        super.onViewCreated(view, savedInstanceState)
    }
}
