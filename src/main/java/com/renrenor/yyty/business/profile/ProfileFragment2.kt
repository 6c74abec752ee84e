/*
 * A profile and settings screen. initView underlines the link-style labels, hides the invitation
 * and phone-binding entries for restricted sessions, and ties three switches to booleans stored in
 * MMKV. Two of those switches also send their new state to the Cocos game through named bridge
 * callbacks. Clicks are dispatched by view id in onViewClick, which opens sub-pages, copies the
 * invite code, logs out, checks the version or clears the cache. The invite code label follows a
 * LiveData from the view model, and onResume calls refresh every time the fragment comes back to
 * the foreground.
 */
package com.renrenor.yyty.business.profile

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import clipboard.ClipboardHelper
import com.dreamlin.base.call.Call
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.utils.Toast
import com.renrenor.yyty.R
import com.renrenor.yyty.business.invite.FillCodeFragment
import com.renrenor.yyty.business.invite.InviteMoneyFragment
import com.renrenor.yyty.business.splash.LoginFragment
import com.renrenor.yyty.common.component.WebFragment
import com.renrenor.yyty.databinding.FragmentProfile2Binding
import com.renrenor.yyty.entity.GameVoice
import com.renrenor.yyty.global.GlobalInstance
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.bridge.EventHandler
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import tracking.EventTracker
import web.AccountNavigator
import web.UrlConfig
import web.UrlResolver

class ProfileFragment2 @JvmOverloads constructor(
    val pendingCall: Call? = null
) : VMFragment<FragmentProfile2Binding, ProfileViewModel>() {
    
    /**
     * Holds the last value emitted by getInviteCodeData. It stays empty until the first emission
     * and is handed to UnregisteredFragment.
     */
    private var inviteCode: String = ""
    
    // 游戏语音回调
    private val voiceCallback: NativeCallCocosBridge.CallbackFunction by lazy {
        // Created on the first toggle. The string names the bridge handler that receives the
        // payload.
        NativeCallCocosBridge.CallbackFunction("gameVoiceToggle")
    }

    private val vibrateCallback: NativeCallCocosBridge.CallbackFunction by lazy {
        // Uses the same lazy pattern as voiceCallback, under its own handler name.
        NativeCallCocosBridge.CallbackFunction("gameVibrateToggle")
    }

    override fun getLayoutId() = R.layout.fragment_profile2

    override fun getViewModelClass() = ProfileViewModel::class.java

    override fun initView() {
        binding.apply {
            EventTracker.trackPageView("")

            // 设置下划线
            tvAbout.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            tvAgreement.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            tvPrivacy.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            tvUnregister.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            tvAccountLogout.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            tvCheckUpdate.paint.flags = Paint.UNDERLINE_TEXT_FLAG

            // For a restricted session, the fill-code, invite, invite-money and phone-navigation
            // entries are removed from the layout.
            if (GlobalInstance.session.isRestricted()) {
                tvFillCode.visibility = View.GONE
                clInvite.visibility = View.GONE
                clInviteMoney.visibility = View.GONE
                clNavigatePhone.visibility = View.GONE
            }


            // 初始化个性化推荐开关
            cbPersonalizedRecommend.setOnCheckedChangeListener { _, isChecked ->
                CoreMMKV.mmkv.encode("openPersonalizedRecommend", isChecked)
            }
            // The listener is attached before this assignment. If the stored value differs from
            // the view's current state, the listener fires and writes that same value back. The
            // key defaults to true when it is absent.
            cbPersonalizedRecommend.isChecked = CoreMMKV.mmkv.decodeBool("openPersonalizedRecommend", true)

            // 初始化游戏内声音开关
            cbGameVoice.apply {
                // Here the saved value is restored before the listener is set. Restoring the state
                // therefore never calls into the game; only later changes notify Cocos.
                isChecked = CoreMMKV.mmkv.decodeBool("gameVoice", true)
                setOnCheckedChangeListener { _, isChecked ->
                    CoreMMKV.mmkv.encode("gameVoice", isChecked)
                    voiceCallback.callback(GameVoice(isChecked))
                }
            }
            
            // 初始化游戏内震动开关
            cbGameVibrate.apply {
                isChecked = CoreMMKV.mmkv.decodeBool("gameVibrate", true)
                setOnCheckedChangeListener { _, isChecked ->
                    CoreMMKV.mmkv.encode("gameVibrate", isChecked)
                    // The vibrate state is also wrapped in GameVoice before it goes to its own
                    // callback.
                    vibrateCallback.callback(GameVoice(isChecked))
                }
            }

            bindClickListeners()


            // 设置邀请码
            viewModel.getInviteCodeData().observe(this@ProfileFragment2) {
                // The label and the cached field are updated together, so copy and unregister see
                // the same code the user sees.
                tvInviteCode.text = it
                inviteCode = it
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume keeps the profile data current after returning from pushed
        // pages such as login or fill-code.
        viewModel.refresh()
    }


    override fun bindViewModel() {
        binding.setViewModel(viewModel)
    }


    private fun bindClickListeners() {
        binding.apply {

            // The fragment itself is the listener for every view below, so all of their clicks
            // meet in onViewClick.
            signBtn.setOnClickListener(this@ProfileFragment2)

            tvLogin.setOnClickListener(this@ProfileFragment2)

            tvLogout.setOnClickListener(this@ProfileFragment2)

            tvCopy.setOnClickListener(this@ProfileFragment2)

            clInviteMoney.setOnClickListener(this@ProfileFragment2)

            clInvite.setOnClickListener(this@ProfileFragment2)

            tvFillCode.setOnClickListener(this@ProfileFragment2)

            tvPrivacy.setOnClickListener(this@ProfileFragment2)


            tvAgreement.setOnClickListener(this@ProfileFragment2)

            tvUnregister.setOnClickListener(this@ProfileFragment2)

            tvAbout.setOnClickListener(this@ProfileFragment2)

            tvBindPhone.setOnClickListener(this@ProfileFragment2)

            clNavigatePhone.setOnClickListener(this@ProfileFragment2)

            tvCheckUpdate.setOnClickListener(this@ProfileFragment2)

            tvClearCache.setOnClickListener(this@ProfileFragment2)

            tvAccountLogout.setOnClickListener(this@ProfileFragment2)

            llInvitation.setOnClickListener(this@ProfileFragment2)

        }
    }


    override fun onViewClick(v: View) {
        super.onViewClick(v)
        // Ids that match no branch fall into the empty else and do nothing.
        when (v.id) {
            R.id.btn_sign, R.id.iv_back -> {
                switchToFarmFragment()
            }
            // 需要时跳转登录
            R.id.ll_invitation, R.id.tv_invite_bound_code -> {
                // Login is pushed only for a logged-out session. For a logged-in user this click
                // has no effect here.
                if (!GlobalInstance.session.isLoggedIn()) {
                    pushFragment(LoginFragment::class.java.name, { LoginFragment() })
                }
            }
            // 填写邀请码
            R.id.tv_fill_code -> {
                pushFragment(FillCodeFragment::class.java.name, { FillCodeFragment() })
            }
            // 邀请赚钱
            R.id.cl_invite_money, R.id.cl_invite -> {
                pushFragment(InviteMoneyFragment::class.java.name, { InviteMoneyFragment() })
            }
            // 复制邀请码
            R.id.tvCopy -> {
                // Copies the code from the session, not the inviteCode field that was filled by
                // the observer.
                ClipboardHelper.copyText(GlobalInstance.session.inviteCode())
                Toast.show("已复制我的邀请码")
            }

            // 绑定手机号
            R.id.tv_bind_phone, R.id.cl_navigate_phone -> {
                (activity as? NoBindActivity)?.run { AccountNavigator.nav2BindPhone(this) }
            }
            // 退出登录
            R.id.item_account_mgr -> {
                // The event is tracked first. Logout then runs only when the host activity is an
                // AppActivity; otherwise nothing else happens.
                EventTracker.trackEvent("", "")
                (activity as? AppActivity)?.run {
                    EventHandler.logout(this)
                }
            }
            // 检查更新
            R.id.item_check_update -> {
                (activity as? AppActivity)?.checkVersion(true)
            }
            // 清除缓存
            R.id.item_clear_cache -> {
                // Clearing the cache needs no activity, unlike logout and version check.
                EventHandler.clearCache()
            }
            // 账号注销
            R.id.item_unregister -> {
                EventTracker.trackEvent("", "")
                // The cached code is passed along. It is still empty if the LiveData has not
                // emitted yet.
                pushFragment(UnregisteredFragment::class.java.name, { UnregisteredFragment(inviteCode) })
            }
            // 用户协议
            R.id.itemFeedback -> {
                EventTracker.trackEvent("", "")
                // The bundle is built inside the factory lambda, so each WebFragment it creates
                // gets both the resolved remote and local agreement URLs and an empty title.
                pushFragment(WebFragment::class.java.name, {
                    WebFragment().apply {
                        Bundle().apply {
                            putString("remoteUrl",UrlResolver.resolve(UrlConfig.remoteBaseUrl() + "Agreement.html"),)
                            putString("localUrl",UrlResolver.resolve(UrlConfig.localBaseUrl() + "agreement.html"),)
                            putString("title", "")
                            arguments = this
                        }
                    }
                })
            }
            // 关于我们
            R.id.cl_about_us -> {
                EventTracker.trackEvent("", "")
                pushFragment(AboutFragment::class.java.name, { AboutFragment() })
            }

            // 执行回调后切换页面
            R.id.tvLogout -> {
                // If pendingCall is null, the safe call skips it and the page still switches.
                pendingCall?.start()
                switchToFarmFragment()
            }
            // 隐私协议
            R.id.tv_user_agree -> {
                EventTracker.trackEvent("", "")
                // Follows the same pattern as the agreement page, with the privacy file names in
                // both base URLs.
                pushFragment(WebFragment::class.java.name, {
                    WebFragment().apply {
                        Bundle().apply {
                            putString("remoteUrl",UrlResolver.resolve(UrlConfig.remoteBaseUrl() + "Privacy.html"),)
                            putString("localUrl",UrlResolver.resolve(UrlConfig.localBaseUrl() + "privacy.html"),)
                            putString("title", "")
                            arguments = this
                        }
                    }
                })
            }
            else -> {}
        }
    }
}
