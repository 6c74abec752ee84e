/*
 * Fills in the about page's title, app name and version label when the view is set up.
 */
package com.renrenor.yyty.business.profile

import com.dreamlin.base.ui.BaseFragment
import com.renrenor.yyty.R
import com.renrenor.yyty.databinding.FragmentMarketAboutBinding

/** About us: the app's name and version. */
class AboutFragment : BaseFragment<FragmentMarketAboutBinding>() {
    override fun getLayoutId() = R.layout.fragment_market_about

    override fun initView() {
        val ctx = requireContext()
        binding.actionBarBinding.tvTitle.text = "关于我们"
        binding.appNameText.text = getString(R.string.app_name)
        // The version name from the package manager gets a V prefix, so 1.2.0 shows as V1.2.0.
        binding.appVersionText.text = "V" + ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName
    }
}
