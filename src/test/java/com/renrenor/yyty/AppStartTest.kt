package com.renrenor.yyty

import androidx.databinding.DataBindingUtil
import com.renrenor.yyty.business.market.MarketHomeFragment
import com.renrenor.yyty.databinding.FragmentMarketHomeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: the launcher shows the recipe home; also the README's start command, printing what it shows. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherShowsRecipeHome() {
        val activity = TestSupport.launch()
        val home = TestSupport.top(activity) as MarketHomeFragment
        val b = DataBindingUtil.getBinding<FragmentMarketHomeBinding>(home.requireView())!!
        val title = b.titleBar.tvTitle.text.toString()
        val banner = b.banner.adapter.realCount
        val rows = b.recyclerView.adapter!!.itemCount
        println("First screen: title \"$title\", banner $banner recipes, list $rows recipes (server stand-in at ${TestSupport.server.url()})")
        assertEquals(activity.getString(R.string.app_name), title)
        assertTrue(banner > 0 && rows > 0)
    }
}
