/*
 * Runs TTNativeExpressAdWrap through loading, view creation and user actions. setUp configures the
 * ad SDK per position, and the wrap's reports go to the local test server. wrap() builds a wrap
 * for a position that records every AdResult in results and each listener call, with its view, in
 * events. reports() waits until the server holds at least n reports for a position. 945009 is set
 * up with false and ends in 402129, while 945404, absent from the map, ends in 402115.
 */
package com.vivo.mobilead.unified.nativeexpress

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.renrenor.yyty.TestSupport
import com.vivo.ad.model.AdItemData
import com.vivo.mobilead.manager.AdManager
import com.vivo.mobilead.model.AdModelConstants
import com.vivo.mobilead.unified.base.AdParams
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener
import com.vivo.mobilead.util.AdResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The native express ad wrap as the README example uses it, on the ad SDK stand-in and the ad server stand-in. */
@RunWith(RobolectricTestRunner::class)
class TTNativeExpressAdWrapTest {
    private val server = TestSupport.server
    private lateinit var activity: Activity
    /**
     * Filled by the result callback of every wrap, in the order the loads end.
     */
    private val results = mutableListOf<AdResult>()
    private val events = mutableListOf<Pair<String, View?>>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AdManager.getInstance().init(app)
        AdModelConstants.AD_HOST = server.url()
        // Maps each position the SDK knows to whether its load succeeds: 945001 and 945002 load,
        // 945009 fails.
        TTAdSdk.init(app, mapOf("945001" to true, "945002" to true, "945009" to false))
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * AdParams takes the position id first; the other two arguments are the same for every wrap.
     */
    private fun wrap(position: String) = TTNativeExpressAdWrap(activity, AdParams(position, 0, 360)).apply {
        setResultCallback { results += it }
        setAdListener(object : UnifiedVivoNativeExpressAdListener {
            override fun onAdClick(view: View?) { events += "click" to view }
            override fun onAdShow(view: View?) { events += "show" to view }
            override fun onAdClose(view: View?) { events += "close" to view }
        })
    }

    /** The reports the server got for a position, once there are n. */
    private fun reports(position: String, n: Int): List<Map<String, String>> {
        // Reports may arrive after the call that triggers them, so this polls before filtering.
        TestSupport.idleUntil { server.ad.reports.count { it["positionId"] == position } >= n }
        return server.ad.reports.filter { it["positionId"] == position }
    }

    @Test
    fun loadCreateViewAndUserActionsReachListenerAndReports() {
        val ad = wrap("945001")
        ad.loadAd()
        assertTrue(results.single().isSuccess)
        ad.createView()
        // The express view is the wrap's container, and the SDK's own ad view is its first child.
        val view = ad.getExpressView() as ViewGroup
        val adView = view.getChildAt(0)
        adView.performClick()
        (adView.tag as TTNativeExpressAd).apply { show(); dislike(0, "not interested"); dismiss() }
        assertEquals(listOf("click", "show", "close", "close"), events.map { it.first })
        // Every listener call passes the container, not the child that was clicked.
        assertTrue(events.all { it.second === view })
        val sent = reports("945001", 4)
        // Only these four event kinds are reported, so the two closes add none, and a successful
        // result carries status 1.
        assertEquals(setOf("request", "result", "click", "show"), sent.map { it["event"] }.toSet())
        assertEquals("1", sent.first { it["event"] == "result" }["status"])
    }

    @Test
    fun loadErrorAndRenderFailureGiveMappedCodes() {
        wrap("945404").loadAd()
        wrap("945009").loadAd()
        // 945404 maps to 402115 and 945009 to 402129, both failures.
        assertEquals(listOf(402115 to false, 402129 to false), results.map { it.code to it.isSuccess })
        val failed = reports("945009", 2).first { it["event"] == "result" }
        // The failed result is reported with status 2 and errorCode 107.
        assertEquals(listOf("2", "107"), listOf(failed["status"], failed["errorCode"]))
    }

    @Test
    fun noPositionOrNoSdkInitFailsWith402114WithoutTheSdk() {
        wrap("").loadAd()
        // Unsets the SDK, so even a known position fails with 402114.
        TTAdSdk.init(null, emptyMap())
        wrap("945001").loadAd()
        assertEquals(listOf(402114, 402114), results.map { it.code })
    }

    @Test
    fun adDataReadyLoadsAsBiddingOnlyWithBidInfo() {
        // With a bid info the load succeeds, while with null it fails with 402114; both loads are
        // reported with isBidding true.
        wrap("945002").onAdDataReady(AdItemData(AdItemData.BidInfo("bid-1")), 0)
        wrap("945002").onAdDataReady(AdItemData(null), 0)
        assertEquals(listOf(true, false), results.map { it.isSuccess })
        assertEquals(402114, results[1].code)
        assertTrue(reports("945002", 2).all { it["isBidding"] == "true" })
    }
}
