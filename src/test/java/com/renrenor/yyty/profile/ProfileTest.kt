/*
 * Exercises the profile pages against the test backend. It covers sign-in and invite codes, the
 * toggles that persist to MMKV and reach the game, the linked pages, cache clearing, logout and
 * account deletion, the update check, and entries hidden for restricted accounts. Each test starts
 * from a fresh launch with the recorded game scripts cleared. Helpers wait on the main looper for
 * the expected fragment, toast or dialog, giving background work time to answer.
 */
package com.renrenor.yyty.profile

import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.dreamlin.data_core.share.CoreMMKV
import com.renrenor.yyty.R
import com.renrenor.yyty.TestSupport
import com.renrenor.yyty.business.invite.FillCodeFragment
import com.renrenor.yyty.business.invite.InviteMoneyFragment
import com.renrenor.yyty.business.market.MarketHomeFragment
import com.renrenor.yyty.business.profile.AboutFragment
import com.renrenor.yyty.business.profile.ProfileFragment1
import com.renrenor.yyty.business.profile.ProfileFragment2
import com.renrenor.yyty.business.profile.UnregisteredFragment
import com.renrenor.yyty.business.splash.LoginFragment
import com.renrenor.yyty.business.withdraw.WithdrawFragment
import com.renrenor.yyty.common.component.WebFragment
import com.renrenor.yyty.global.GlobalInstance
import com.renrenor.yyty.net.Api
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge.scripts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * These are getters, so each use reads the current server and session objects instead of a
     * reference taken at construction.
     */
    private val server get() = TestSupport.server
    private val session get() = GlobalInstance.session
    private lateinit var a: AppActivity

    @Before
    fun setUp() {
        // Clearing the scripts lets tests assert on exactly the bridge calls they cause. The
        // server's version is reset because checkForUpdate changes it.
        scripts.clear()
        server.user.latestVersion = "1.0.0"
        a = TestSupport.launch()
    }

    /**
     * Reified so the is check works at run time; idleUntil throws after five seconds if a T never
     * reaches the top.
     */
    private inline fun <reified T : Fragment> top(): T {
        TestSupport.idleUntil { TestSupport.top(a) is T }
        return TestSupport.top(a) as T
    }

    /**
     * Pushes under the class name, waits until that type is on top, and returns the fragment then
     * shown.
     */
    private inline fun <reified T : Fragment> push(f: T): T = a.push(f.javaClass.name, f).let { top() }

    private fun toast(text: String) {
        TestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == text }
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }

    /** Signs in from page 1 as a user would. */
    private fun login(): String {
        push(ProfileFragment1()).binding.tvLoginProfile.performClick()
        top<LoginFragment>().binding.run { cbAgreement.isChecked = true; tvLogin.performClick() }
        top<ProfileFragment1>()
        return session.token()!!
    }

    private fun dialogYes() {
        TestSupport.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.idle()
    }

    /** Leaves a file in the cache, taps [button], and sees the cache emptied with its toast. */
    private fun clearCache(button: View) {
        // A nested file checks that clearing removes subfolders, not just top-level files.
        File(a.cacheDir, "img/a.tmp").apply { parentFile!!.mkdirs(); writeText("x") }
        // Resetting first keeps an identical earlier toast from satisfying the wait.
        ShadowToast.reset()
        button.performClick()
        toast("缓存已清除")
        assertEquals(0, a.cacheDir.list()!!.size)
    }

    /**
     * The WebView is the second child of the WebFragment's root view.
     */
    private fun web() = (top<WebFragment>().view as ViewGroup).getChildAt(1) as WebView

    @Test
    fun loginCopyCodeAndFillCode() {
        push(ProfileFragment1()).binding.tvUnlock.performClick()
        // Tapping sign-in without ticking the agreement must only show a toast and leave the
        // session signed out.
        top<LoginFragment>().binding.tvLogin.performClick()
        toast("请先阅读并同意用户协议和隐私政策")
        assertFalse(session.isLoggedIn())

        login()
        val code = session.inviteCode()
        // Invite codes are six uppercase letters or digits.
        assertTrue(code.matches(Regex("[A-Z0-9]{6}")))
        top<ProfileFragment1>().binding.tvInviteCode.performClick()
        toast("已复制我的邀请码")
        assertEquals(code, a.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)

        val p2 = push(ProfileFragment2())
        // Page 2 fills the code in later, so the test waits for it to match.
        TestSupport.idleUntil { p2.binding.tvInviteCode.text.toString() == code }
        p2.binding.tvFillCode.performClick()
        val fill = top<FillCodeFragment>().binding
        fill.btnSubmit.performClick()
        toast("请输入邀请码")
        fill.etInviteCode.setText(code)
        fill.btnSubmit.performClick()
        toast("不能填写自己的邀请码")
        // A second device signs in directly through Api to get a foreign code. The submissions
        // cover empty input, one's own code, a friend's code, and a repeat after success, each
        // with its own toast.
        val friend = Api.post("user/login", "device" to "friend-$code")!!.asJsonObject["inviteCode"].asString
        fill.etInviteCode.setText(friend)
        fill.btnSubmit.performClick()
        toast("邀请码填写成功")
        fill.btnSubmit.performClick()
        toast("你已填写过邀请码")
    }

    @Test
    fun togglesStartFromMmkvAndReachTheGame() {
        // Stored false before the page opens, so the box must start unchecked; the recommend box
        // is expected checked by default.
        CoreMMKV.mmkv.encode("gameVoice", false)
        val p1 = push(ProfileFragment1()).binding
        assertFalse(p1.cbGameVoice.isChecked)
        assertTrue(p1.cbRecommend.isChecked)
        p1.cbGameVoice.performClick()
        p1.cbRecommend.performClick()
        assertTrue(CoreMMKV.mmkv.decodeBool("gameVoice", false))
        assertFalse(CoreMMKV.mmkv.decodeBool("openPersonalizedRecommend", true))
        // Exactly one script is expected: only the voice toggle reaches the game, as onNativeCall
        // with the JSON name and data.
        assertEquals(listOf("""NativeCallCocosBridge.onNativeCall({"name":"gameVoiceToggle","data":{"isChecked":true}})"""), scripts)

        val p2 = push(ProfileFragment2()).binding
        // Page 2 shows the recommend setting that page 1 just turned off.
        assertFalse(p2.cbPersonalizedRecommend.isChecked)
        p2.cbGameVibrate.performClick()
        assertFalse(CoreMMKV.mmkv.decodeBool("gameVibrate", true))
        assertTrue(scripts.last().contains(""""name":"gameVibrateToggle","data":{"isChecked":false}"""))
    }

    @Test
    fun pagesOpenFromProfile() {
        login()
        val code = session.inviteCode()
        // A friend's device signs in and binds with this user's code, so the invite page must
        // count one friend.
        val friend = Api.post("user/login", "device" to "fan-$code")!!.asJsonObject["token"].asString
        Api.post("user/bind", "token" to friend, "code" to code)

        push(ProfileFragment1()).binding.tvWithdraw.performClick()
        val money = top<InviteMoneyFragment>().binding
        TestSupport.idleUntil { money.totalText.text.toString() == "已邀请 1 位好友" }
        assertTrue(money.ruleText.text.contains(code))
        money.btnWithdraw.performClick()
        top<WithdrawFragment>()

        push(ProfileFragment2()).binding.tvAbout.performClick()
        val version = a.packageManager.getPackageInfo(a.packageName, 0).versionName
        val about = top<AboutFragment>()
        assertEquals("V$version", about.binding.appVersionText.text.toString())
        assertEquals(a.getString(R.string.app_name), about.requireView().findViewById<TextView>(R.id.tv_app_name)!!.text.toString())

        // The agreement shows the server's page, and the shipped one when that fails.
        push(ProfileFragment1()).binding.tvAgreement.performClick()
        // The agreement loads from server.url() + "web/", the base that launch wrote into the
        // server_url setting. A connection error (code -2) must switch it to the copy in assets,
        // and assets.open throws if that copy is absent.
        val web = shadowOf(web())
        assertEquals(server.url() + "web/Agreement.html", web.lastLoadedUrl)
        @Suppress("DEPRECATION")
        web.webViewClient.onReceivedError(web(), -2, "net::ERR_CONNECTION_REFUSED", web.lastLoadedUrl)
        assertEquals("file:///android_asset/agreement.html", web.lastLoadedUrl)
        a.assets.open("agreement.html").close()

        push(ProfileFragment2()).binding.tvBindPhone.performClick()
        // Relative page names resolve against the same web/ base.
        assertEquals(server.url() + "web/bind_phone.html", shadowOf(web()).lastLoadedUrl)
        push(ProfileFragment1()).binding.tvAccountCenter.performClick()
        assertEquals(server.url() + "web/account.html", shadowOf(web()).lastLoadedUrl)
    }

    @Test
    fun cacheLogoutDeletionAndSignReturnToTheGame() {
        val token = login()
        clearCache(top<ProfileFragment1>().binding.tvClearCache)

        // Logout must clear the session, end on the home page and send a logout call to the game.
        top<ProfileFragment1>().binding.tvLogout.performClick()
        top<MarketHomeFragment>()
        assertFalse(session.isLoggedIn())
        assertTrue(scripts.last().contains(""""name":"logout""""))

        // Signing in again from the same device must return the same token.
        assertEquals(token, login())
        val p2 = push(ProfileFragment2()).binding
        clearCache(p2.tvClearCache)
        // Unregistering goes through the page's third child button and a confirm dialog, and must
        // remove the user on the server too.
        p2.tvUnregister.performClick()
        ((top<UnregisteredFragment>().view as ViewGroup).getChildAt(2) as Button).performClick()
        dialogYes()
        top<MarketHomeFragment>()
        assertFalse(session.isLoggedIn())
        assertFalse(server.user.users.containsKey(token))

        var called = false
        // A ProfileFragment2 built with a callback must run it on logout.
        push(ProfileFragment2 { called = true }).binding.tvLogout.performClick()
        top<MarketHomeFragment>()
        assertTrue(called)
        push(ProfileFragment2()).binding.signBtn.performClick()
        top<MarketHomeFragment>()
    }

    @Test
    fun checkForUpdate() {
        // Version 1.2.0 against 1.10 compares part by part: 1 equals 1, then 10 is greater than 2,
        // so the dialog offers the download URL. Against 1.1.9, 1 is less than 2 at the second
        // part, so only the force toast appears.
        shadowOf(a.packageManager).getInternalMutablePackageInfo(a.packageName).versionName = "1.2.0"
        val p2 = push(ProfileFragment2()).binding
        server.user.latestVersion = "1.10"
        p2.tvCheckUpdate.performClick()
        dialogYes()
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(server.url() + "web/download.html", intent.dataString)

        server.user.latestVersion = "1.1.9"
        p2.tvCheckUpdate.performClick()
        toast("已是最新版本")
    }

    @Test
    fun restrictedAccountAndShowInviteHideEntries() {
        val token = login()
        server.user.users[token]!!.showInvite = false
        val p1 = push(ProfileFragment1()).binding
        // With showInvite off, only the invite entry hides and withdraw stays visible.
        TestSupport.idleUntil { p1.ueaInvite.visibility == View.GONE }
        assertEquals(View.VISIBLE, p1.tvWithdraw.visibility)

        server.user.users[token]!!.restricted = true
        push(ProfileFragment1())
        // Pushing page 1 again is expected to bring the restricted flag into the session. Page 2
        // then hides four entries and page 1 three.
        TestSupport.idleUntil { session.isRestricted() }
        val p2 = push(ProfileFragment2()).binding
        listOf(p2.tvFillCode, p2.clInvite, p2.clInviteMoney, p2.clNavigatePhone).forEach { assertEquals(View.GONE, it.visibility) }
        val again = push(ProfileFragment1()).binding
        listOf(again.tvWithdraw, again.tvInviteText, again.tvInviteCode).forEach { assertEquals(View.GONE, it.visibility) }
    }
}
