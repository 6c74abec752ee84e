/*
 * Launches the app under Robolectric against the test backend and checks that the recipe home is
 * the first screen. When the page system property names a page, it instead pushes that page and
 * reports the texts the page settles on. Output goes to standard out, so a command-line run shows
 * what the screen holds.
 */
package com.renrenor.yyty

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.renrenor.yyty.business.market.MarketHomeFragment
import com.renrenor.yyty.business.profile.ProfileFragment1
import com.renrenor.yyty.business.profile.ProfileFragment2
import com.renrenor.yyty.business.withdraw.WithdrawFragment
import com.renrenor.yyty.databinding.FragmentMarketHomeBinding
import org.cocos2dx.javascript.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start: the launcher shows the recipe home; also the README's start command, printing what it shows.
 * With -Dpage=ProfileFragment1|ProfileFragment2|WithdrawFragment it then does the game's part: pushes that page.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherShowsRecipeHome() {
        val activity = TestSupport.launch()
        // A non-empty page property returns from the test through openPage, so the home checks
        // below are skipped; an empty value counts as unset.
        System.getProperty("page")?.takeIf { it.isNotEmpty() }?.let { return openPage(activity, it) }
        val home = TestSupport.top(activity) as MarketHomeFragment
        val b = DataBindingUtil.getBinding<FragmentMarketHomeBinding>(home.requireView())!!
        val title = b.titleBar.tvTitle.text.toString()
        val banner = b.banner.adapter.realCount
        // Both counts come from the live adapters, so the assertion fails if either the banner or
        // the list loaded nothing.
        val rows = b.recyclerView.adapter!!.itemCount
        println("First screen: title \"$title\", banner $banner recipes, list $rows recipes (server stand-in at ${TestSupport.server.url()})")
        assertEquals(activity.getString(R.string.app_name), title)
        assertTrue(banner > 0 && rows > 0)
    }

    /** Pushes the page as the game does, waits until it has shown the same texts for a second, and prints them. */
    private fun openPage(activity: AppActivity, page: String) {
        val fragment = when (page) {
            "ProfileFragment1" -> ProfileFragment1()
            "ProfileFragment2" -> ProfileFragment2 { println("pendingCall run") }
            "WithdrawFragment" -> WithdrawFragment()
            else -> throw IllegalArgumentException("page: ProfileFragment1, ProfileFragment2 or WithdrawFragment, not $page")
        }
        activity.push(page, fragment)
        var shown = emptyList<String>()
        var since = System.currentTimeMillis()
        // The clock restarts whenever the visible texts change, so the wait ends once they have
        // held still for over a second. For example, a last change at 0.3 s ends it near 1.3 s,
        // while texts still changing after five seconds make idleUntil throw.
        TestSupport.idleUntil {
            val now = texts(fragment.view)
            if (now != shown) { shown = now; since = System.currentTimeMillis() }
            System.currentTimeMillis() - since > 1000
        }
        println("$page: ${shown.joinToString(" | ")} (server stand-in at ${TestSupport.server.url()})")
        assertTrue(shown.isNotEmpty())
    }

    /**
     * Collects non-blank texts depth-first, skipping hidden views and everything under them;
     * Buttons are included because they extend TextView.
     */
    private fun texts(v: View?): List<String> = when {
        v == null || !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
