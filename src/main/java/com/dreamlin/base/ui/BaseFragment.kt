/*
 * Base for the app's pages: the subclass names a layout, which is inflated through data binding,
 * and then initView and initData run in that order. Pushing a page and returning to the root go
 * through the host activity, and both do nothing if the host is not a NoBindActivity.
 */
package com.dreamlin.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page on [NoBindActivity] whose layout is inflated through data binding. */
abstract class BaseFragment<B : ViewDataBinding> : Fragment(), View.OnClickListener {
    /**
     * Set in onCreateView; reading it before that throws.
     */
    lateinit var binding: B
        private set

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Uses the view's lifecycle, not the fragment's, so layout-bound LiveData stops observing
        // when the view is torn down.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData()
    }

    open fun initView() {}
    open fun initData() {}

    override fun onClick(v: View) = onViewClick(v)
    open fun onViewClick(v: View) {}

    /** Back pressed while this page is on top: closes it; false on the first screen. */
    open fun onBackPressed(): Boolean {
        if (parentFragmentManager.backStackEntryCount == 0) return false
        popBack()
        return true
    }

    fun pushFragment(tag: String, create: () -> Fragment, args: Bundle? = null) {
        val f = create()
        if (args != null) f.arguments = args
        (activity as? NoBindActivity)?.push(tag, f)
    }

    fun popBack() = parentFragmentManager.popBackStack()
    fun switchToFarmFragment() {
        (activity as? NoBindActivity)?.backToRoot()
    }
}
