/*
 * Drives the withdraw page and its records page through Robolectric against the server's in-memory
 * withdraw state, which reset() restores before each test. open() launches the activity, pushes
 * WithdrawFragment and waits until the list shows one row per amount the server offers. row, text
 * and picked then read that list, and picked finds selected rows by the drawable their background
 * was made from. tap() clicks and then idles one fake second, so posted work finishes and the next
 * tap is not taken as a fast click. withdrawAndWait() makes one withdrawal and returns its toast
 * once the balance text matches the server.
 */
package com.renrenor.yyty.withdraw

import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import backend.WithdrawApi
import com.renrenor.yyty.R
import com.renrenor.yyty.TestSupport
import com.renrenor.yyty.business.withdraw.WithdrawFragment
import com.renrenor.yyty.business.withdraw.WithdrawRecordFragment
import com.renrenor.yyty.databinding.FragmentWithdrawBinding
import com.renrenor.yyty.databinding.FragmentWithdrawRecordBinding
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.cocos2dx.javascript.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Withdraw and withdraw records, opened the way the invite money page opens them, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class WithdrawTest {
    /**
     * Server-side withdraw state shared by every test. The balance is in ten-thousandths of a
     * yuan, so 15000 shows as 1.5元. Record amounts are in hundredths, so 50 shows as +0.5元. The
     * offered amounts decide how many rows the page lists.
     */
    private val api = TestSupport.server.withdraw
    /**
     * Set by open(); a test that opens the page twice keeps only the latest activity.
     */
    private lateinit var activity: AppActivity

    companion object {
        /**
         * Counts the tests run in this class. It lives in the companion so it outlasts each test
         * instance, which makes the first test move the clock 1000 days ahead and the second 2000.
         */
        var runs = 0L
    }

    @Before
    fun reset() {
        // Every test starts from 1.5元 and no records, whatever an earlier test withdrew.
        api.balance = 15000
        api.records.clear()
        // the fake clock restarts each test while ClickUtils keeps its last tap: start later than any test before
        ShadowSystemClock.advanceBy(Duration.ofDays(1000 * ++runs))
    }

    /**
     * Waits on childCount rather than on the adapter, so every row is laid out before row() looks
     * up its view holder.
     */
    private fun open(): FragmentWithdrawBinding {
        activity = TestSupport.launch()
        activity.push(WithdrawFragment::class.java.name, WithdrawFragment())
        TestSupport.idle()
        // The binding comes from the view of whichever fragment is on top, which right after the
        // push is the withdraw page.
        val b = DataBindingUtil.getBinding<FragmentWithdrawBinding>(TestSupport.top(activity)!!.requireView())!!
        TestSupport.idleUntil { b.rvProducts.childCount == api.amounts.size }
        return b
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that has no view yet, and the !! turns
     * that into a test failure.
     */
    private fun row(b: FragmentWithdrawBinding, i: Int) = b.rvProducts.findViewHolderForAdapterPosition(i)!!.itemView
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id)!!.text.toString()
    /**
     * Indices of the rows whose background was inflated from the selected drawable; an empty list
     * means nothing is picked.
     */
    private fun picked(b: FragmentWithdrawBinding) = (0 until api.amounts.size).filter {
        shadowOf(row(b, it).background).createdFromResId == R.drawable.bg_withdraw_amount_selected
    }

    /** Taps like a user: then waits a second (animations end, the next tap is not a fast click). */
    private fun tap(v: View) {
        v.performClick()
        later()
    }

    /**
     * Runs the main looper for one second of fake time, including tasks posted with delays up to
     * that point.
     */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun withdrawAndWait(b: FragmentWithdrawBinding): String {
        // Clearing first means the wait below can only be met by this withdrawal's toast.
        ShadowToast.reset()
        tap(b.tvWithdraw)
        TestSupport.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // Formats the server balance the way the page shows it: 10000 / 10000F is 1.0, the .0 is
        // dropped and 元 is added, giving 1元; 15000 gives 1.5元.
        TestSupport.idleUntil { b.tvBalance.text.toString() == "${api.balance / 10000F}".removeSuffix(".0") + "元" }
        return ShadowToast.getTextOfLatestToast().toString()
    }

    @Test
    fun withdrawJob() {
        val b = open()
        assertEquals(activity.getString(R.string.common_balance_withdrawal), b.toolbar.tvTitle.text.toString())
        assertEquals(activity.getString(R.string.products_list), b.toolbar.tvRight.text.toString())
        // The records action is underlined text, so the UNDERLINE_TEXT_FLAG bit must be set in its
        // paint flags.
        assertTrue(b.toolbar.tvRight.paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0)
        assertEquals("1.5元", b.tvBalance.text.toString())
        assertEquals(listOf("0.3元", "0.5元", "1元", "3元"), (0..3).map { text(row(b, it), R.id.tv_money_record_price) })
        // Row 1 is 0.5元. Withdrawing it takes 5000 from 15000 and files a record of 50.
        tap(row(b, 1))
        assertEquals(listOf(1), picked(b))
        assertEquals("提现申请已提交", withdrawAndWait(b))
        assertEquals(10000, api.balance)
        assertEquals(50, api.records.single().amount)
        assertEquals("1元", b.tvBalance.text.toString())
        // the pick survives each reload (after a withdrawal, back from the records) and is what is paid
        assertEquals(listOf(1), picked(b))
        tap(b.toolbar.tvRight)
        assertTrue(TestSupport.top(activity) is WithdrawRecordFragment)
        // Changed while the records page is on top, so the 2元 awaited after going back can only
        // come from a fresh fetch.
        api.balance = 20000
        activity.onBackPressed()
        TestSupport.idleUntil { TestSupport.top(activity) is WithdrawFragment }
        // Reads the binding again, since the page's view after going back need not be the one
        // bound before.
        val again = DataBindingUtil.getBinding<FragmentWithdrawBinding>(TestSupport.top(activity)!!.requireView())!!
        TestSupport.idleUntil { again.tvBalance.text.toString() == "2元" }
        assertEquals(listOf(1), picked(again))
        assertEquals("提现申请已提交", withdrawAndWait(again))
        assertEquals(listOf(50, 50), api.records.map { it.amount })
        activity.onBackPressed()
        TestSupport.idle()
        // A second back press leaves the withdraw page itself.
        assertTrue(TestSupport.top(activity) !is WithdrawFragment)
    }

    @Test
    fun recordsJob() {
        // A record of 50 with a full timestamp; its row shows +0.5元 and only the date part.
        api.records.add(WithdrawApi.Record(50, "2024-05-01 10:00:00"))
        tap(open().toolbar.tvRight)
        val page = TestSupport.top(activity) as WithdrawRecordFragment
        val b = DataBindingUtil.getBinding<FragmentWithdrawRecordBinding>(page.requireView())!!
        // A lambda, so each poll re-reads the attached children in layout order.
        val rows = { (0 until b.recyclerView.childCount).map { b.recyclerView.getChildAt(it) }
            .map { text(it, R.id.tv_money_record_price) + " " + text(it, R.id.tv_money_record_time) } }
        TestSupport.idleUntil { rows() == listOf("+0.5元 2024-05-01") }
        api.records.add(WithdrawApi.Record(300, "2024-06-02 08:30:00"))
        refresh(b)
        // The newer record is listed first.
        TestSupport.idleUntil { rows() == listOf("+3元 2024-06-02", "+0.5元 2024-05-01") }
        api.records.clear()
        refresh(b)
        // A refresh that returns no records leaves the rows already shown in place.
        assertEquals(listOf("+3元 2024-06-02", "+0.5元 2024-05-01"), rows())
        activity.onBackPressed()
        TestSupport.idle()
        assertTrue(TestSupport.top(activity) is WithdrawFragment)
    }

    private fun refresh(b: FragmentWithdrawRecordBinding) {
        // Starts a refresh with no delay. The wait advances fake time on each poll until the
        // layout is back to RefreshState.None, meaning the refresh has ended.
        b.refreshLayout.autoRefresh(0)
        TestSupport.idleUntil { later(); b.refreshLayout.state == RefreshState.None }
    }

    @Test
    fun pickingAndRefusals() {
        val b = open()
        // nothing picked: nothing is sent
        ShadowToast.reset()
        tap(b.tvWithdraw)
        assertEquals("请选择提现金额", ShadowToast.getTextOfLatestToast())
        assertTrue(api.records.isEmpty())
        // a pick moves: only the picked row changes; a second quick tap is ignored
        tap(row(b, 0))
        assertEquals(listOf(0), picked(b))
        // There is no later() between these clicks. Row 3 comes a second after the last tap and is
        // taken; row 2 follows at once and is dropped as a fast click.
        row(b, 3).performClick()
        row(b, 2).performClick()
        later()
        assertEquals(listOf(3), picked(b))
        // more than the balance: the server refuses, the balance stays
        assertEquals("余额不足，无法提现", withdrawAndWait(b))
        assertEquals(15000, api.balance)
        // a zero balance never asks the server
        api.balance = 0
        // A second launch, so the page reads the zero balance when it opens.
        val z = open()
        tap(row(z, 0))
        ShadowToast.reset()
        tap(z.tvWithdraw)
        // Waits in real time, not on the fake clock, for work running off the main looper. A
        // server reply would then show up as a second toast in the count below.
        Thread.sleep(300)
        TestSupport.idle()
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
