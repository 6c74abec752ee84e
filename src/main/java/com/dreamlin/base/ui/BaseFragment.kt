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
    private lateinit var mBinding: B

    @get:JvmName("bindingProperty")
    val binding: B get() = mBinding
    fun getBinding(): B = mBinding
    fun binding(): B = mBinding

    open fun getLayoutId(): Int = layoutId()
    open fun layoutId(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        setupViews()
        initData()
    }

    open fun initView() {}
    open fun setupViews() {}
    open fun initData() {}

    override fun onClick(v: View) = onViewClick(v)
    open fun onViewClick(v: View) = onViewClicked(v)
    open fun onViewClicked(v: View) {}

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

    fun jump(tag: String, create: () -> Fragment) = pushFragment(tag, create)
    fun start(tag: String, create: () -> Fragment) = pushFragment(tag, create)
    fun popBack() = parentFragmentManager.popBackStack()
    fun back() = popBack()
    fun switchToFarmFragment() {
        (activity as? NoBindActivity)?.backToRoot()
    }
}
