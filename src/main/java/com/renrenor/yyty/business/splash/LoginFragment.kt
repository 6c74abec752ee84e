/*
 * Sends a per-install device id once the agreement box is ticked, stores the returned user in the
 * session, and then leaves the page.
 */
package com.renrenor.yyty.business.splash

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.utils.Toast
import com.google.gson.Gson
import com.renrenor.yyty.R
import com.renrenor.yyty.business.profile.UserInfo
import com.renrenor.yyty.databinding.FragmentLoginBinding
import com.renrenor.yyty.global.GlobalInstance
import com.renrenor.yyty.global.request
import com.renrenor.yyty.net.Api
import java.util.UUID

/** Sign-in with this device, allowed once the agreement box is ticked; closes when signed in. */
class LoginFragment : BaseFragment<FragmentLoginBinding>() {
    override fun getLayoutId() = R.layout.fragment_login

    override fun initView() {
        binding.ivBack.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
    }

    override fun onViewClick(v: View) {
        when {
            v === binding.ivBack -> popBack()
            // Clicks from other views are ignored. Back is checked before the agreement, so
            // leaving never needs the box ticked.
            v !== binding.tvLogin -> {}
            !binding.cbAgreement.isChecked -> Toast.show("请先阅读并同意用户协议和隐私政策")
            else -> lifecycleScope.request({
                Gson().fromJson(Api.post("user/login", "device" to deviceId()), UserInfo::class.java)
            }) {
                // The session is saved before popping, so the user is in place before the previous
                // page returns.
                GlobalInstance.session.save(it)
                popBack()
            }
        }
    }

    /** This install's device id, made once and kept in MMKV. */
    private fun deviceId(): String = CoreMMKV.mmkv.decodeString("device", null)
        ?: UUID.randomUUID().toString().also { CoreMMKV.mmkv.encode("device", it) }
}
