/*
 * Runs the profile and settings screen: it underlines text links, restores toggle states from
 * MMKV, hides invite and withdraw entries for restricted accounts, and routes taps by view id to
 * pushed fragments, host-activity actions or the bridge event handler. initView sets up the views,
 * listeners and observers. onResume then asks the view model to refresh, and its userData stream
 * shows or hides the invite entry. The two checkboxes write straight to MMKV, and the game-voice
 * one also sends the new value to the game through a lazily built bridge callback.
 */
package com.renrenor.yyty.business.profile

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import clipboard.ClipboardHelper
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.utils.Toast
import com.renrenor.yyty.R
import com.renrenor.yyty.application.App
import com.renrenor.yyty.business.invite.FillCodeFragment
import com.renrenor.yyty.business.invite.InviteMoneyFragment
import com.renrenor.yyty.business.splash.LoginFragment
import com.renrenor.yyty.common.component.WebFragment
import com.renrenor.yyty.databinding.FragmentProfile1Binding
import com.renrenor.yyty.entity.GameVoice
import com.renrenor.yyty.global.GlobalInstance
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.bridge.EventHandler
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge.CallbackFunction
import tracking.EventTracker
import web.AccountNavigator
import web.UrlConfig
import web.UrlResolver

class ProfileFragment1 : VMFragment<FragmentProfile1Binding, ProfileViewModel>() {


    private var inviteCode: String = ""

    // 游戏音频
    private val gameVoiceCallback by lazy { CallbackFunction("gameVoiceToggle") }

    // 游戏振动
    private val gameVibrateCallback by lazy { CallbackFunction("gameVibrateToggle") }


    /**
     * Registers the fragment itself as the listener on every clickable view, so each tap is
     * handled in onViewClick by matching the view id.
     */
    private fun setupClickListeners() {
        binding.apply {
            tvLoginProfile.setOnClickListener(this@ProfileFragment1)
            btUnregisteredLogin.setOnClickListener(this@ProfileFragment1)

            tvVersion.setOnClickListener(this@ProfileFragment1)
            tvAgreement.setOnClickListener(this@ProfileFragment1)
            tvPrivacy.setOnClickListener(this@ProfileFragment1)
            tvWithdraw.setOnClickListener(this@ProfileFragment1)
            ueaInvite.setOnClickListener(this@ProfileFragment1)

            tvClose.setOnClickListener(this@ProfileFragment1)

            tvInviteCode.setOnClickListener(this@ProfileFragment1)
            tvInviteText.setOnClickListener(this@ProfileFragment1)

            tvAbout.setOnClickListener(this@ProfileFragment1)
            tvClearCache.setOnClickListener(this@ProfileFragment1)
            tvFillInvite.setOnClickListener(this@ProfileFragment1)
            tvLogout.setOnClickListener(this@ProfileFragment1)
            tvAccountCenter.setOnClickListener(this@ProfileFragment1)
            tvUnlock.setOnClickListener(this@ProfileFragment1)
        }
    }

    /**
     * Several branches cast the host activity with as?, so if the host is not the expected type
     * the tap does nothing.
     */
    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id){
            // Login and unlock only push the login screen when the session is logged out; for a
            // logged-in user these taps have no effect.
            R.id.tvLoginProfile,R.id.tvUnlock->{
                if (!GlobalInstance.session.isLoggedIn()){
                    pushFragment(LoginFragment::class.java.name, { LoginFragment() })
                }
            }
            R.id.tvVersion->{
                (activity as? AppActivity)?.checkVersion(true)
            }
            R.id.tvClose,R.id.ivBack->{
                popBack()
            }
            R.id.tvAgreement->{
                EventTracker.trackEvent("","")
                // The web screen receives both a remote and a local page address. The remote file
                // name is capitalised and the local one is lower case, each resolved from its own
                // base URL.
                pushFragment(WebFragment::class.java.name, { WebFragment().apply {
                    arguments = Bundle().apply {
                        putString("remoteUrl", UrlResolver.resolve(UrlConfig.remoteBaseUrl() + "Agreement.html"))
                        putString("localUrl", UrlResolver.resolve(UrlConfig.localBaseUrl() + "agreement.html"))
                        putString("title", "")
                    }
                } })
            }
            R.id.tvPrivacy->{
                EventTracker.trackEvent("","")
                pushFragment(WebFragment::class.java.name, { WebFragment().apply {
                    arguments = Bundle().apply {
                        putString("remoteUrl", UrlResolver.resolve(UrlConfig.remoteBaseUrl() + "Privacy.html"))
                        putString("localUrl", UrlResolver.resolve(UrlConfig.localBaseUrl() + "privacy.html"))
                        putString("title", "")
                    }
                } })
            }
            R.id.tvWithdraw,R.id.tvWithdraw2-> {
                pushFragment(InviteMoneyFragment::class.java.name, { InviteMoneyFragment() })
            }
            R.id.tvInviteCode-> {
                // Copies the session's invite code, not the inviteCode field of this fragment.
                ClipboardHelper.copyText(GlobalInstance.session.inviteCode())
                Toast.show("已复制我的邀请码")

            }
            R.id.tvAbout->{
                EventTracker.trackEvent("","")
                pushFragment(AboutFragment::class.java.name, { AboutFragment() })
            }
            R.id.tvClearCache->{
                EventHandler.clearCache()
            }
            R.id.btUnregisteredLogin->{
                EventTracker.trackEvent("","")
                pushFragment(UnregisteredFragment::class.java.name, { UnregisteredFragment(inviteCode) })
            }
            R.id.tvFillInvite->{
                pushFragment(FillCodeFragment::class.java.name, { FillCodeFragment() })
            }
            // The account center opens only when the host is a NoBindActivity.
            R.id.tvAccountCenter->{
                (activity as? NoBindActivity)?.let { activity -> AccountNavigator.openAccountCenter(activity) }
            }
            R.id.tvLogout->{
                EventTracker.trackEvent("","")
                (activity as? AppActivity)?.let { activity -> EventHandler.logout(activity) }
            }
            R.id.tvShowAccountCenter->{
                (activity as? NoBindActivity)?.let { activity -> AccountNavigator.openAccountCenter(activity) }
            }
        }
    }

    override fun initView() {
        EventTracker.trackPageView("")

        // Assigning flags sets the paint's whole flag set to the underline flag, so these six text
        // links draw underlined.
        binding.tvAgreement.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
        }

        binding.tvPrivacy.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
        }

        binding.tvAbout.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
        }
        binding.tvClearCache.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG

        }

        binding.tvFillInvite.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG

        }

        binding.tvLogout.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG

        }
        // 用户信息背景
        binding.llCpt.background = App.backgroundDrawable()


        // 受限账户隐藏邀请与提现入口
        if (GlobalInstance.session.isRestricted()) {
            // Hides the withdraw, invite text, invite entry and invite code views for restricted
            // sessions.
            binding.tvWithdraw.visibility = View.GONE
            binding.tvInviteText.visibility = View.GONE
            binding.ueaInvite.visibility = View.GONE
            binding.tvInviteCode.visibility = View.GONE
        }

        // The listener is attached before the stored value is restored, so restoring a value that
        // differs from the layout default fires it and writes that same value back to MMKV. The
        // setting defaults to true when nothing is stored.
        binding.cbRecommend.setOnCheckedChangeListener { _, isChecked ->
            CoreMMKV.mmkv.encode("openPersonalizedRecommend", isChecked)
        }
        binding.cbRecommend.isChecked = CoreMMKV.mmkv.decodeBool("openPersonalizedRecommend", true)

        // 游戏音频
        binding.cbGameVoice.isChecked = CoreMMKV.mmkv.decodeBool("gameVoice", true)
        // The saved state is applied before this listener is attached, so restoring it does not
        // call the game. Only user toggles persist the value and send GameVoice to the game.
        binding.cbGameVoice.setOnCheckedChangeListener { _, isChecked ->
            CoreMMKV.mmkv.encode("gameVoice", isChecked)
            gameVoiceCallback.callback(GameVoice(isChecked))
        }

        setupClickListeners()

        viewModel.inviteStatus.observe(this) { }

        // Only an explicit false hides the invite entry. For example, showInvite null or true
        // leaves it visible.
        viewModel.userData.observe(this) { ud ->
            if (ud.showInvite == false) {
                binding.ueaInvite.visibility = View.GONE
            } else {
                binding.ueaInvite.visibility = View.VISIBLE
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile1
    }

    override fun getViewModelClass(): Class<ProfileViewModel> {
        return ProfileViewModel::class.java
    }

    /**
     * Hands the view model to the layout's data-binding variable so layout expressions can read
     * it.
     */
    override fun bindViewModel() {
        binding.viewmodel = viewModel
    }

    /**
     * Refresh runs on every resume, including the first display, so the user data is reloaded
     * whenever the screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

}
