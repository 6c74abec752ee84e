/*
 * Sends the entered invite code with the session token and shows the server's reply as a toast; an
 * empty code only prompts the user.
 */
package com.renrenor.yyty.business.invite

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.utils.Toast
import com.renrenor.yyty.R
import com.renrenor.yyty.databinding.FragmentFillcodeBinding
import com.renrenor.yyty.global.GlobalInstance
import com.renrenor.yyty.global.request
import com.renrenor.yyty.net.Api

/** Binds an inviter's code: the server checks it and its answer is shown. */
class FillCodeFragment : BaseFragment<FragmentFillcodeBinding>() {
    override fun getLayoutId() = R.layout.fragment_fillcode

    override fun initView() {
        binding.tvTitle.text = "填写邀请码"
        binding.ivBack.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
    }

    override fun onViewClick(v: View) {
        // The code is read and trimmed on every click, back included, so input that is only
        // whitespace counts as empty.
        val code = binding.etInviteCode.text.toString().trim()
        if (v === binding.ivBack) popBack()
        else if (code.isEmpty()) Toast.show("请输入邀请码")
        else lifecycleScope.request({ Api.post("user/bind", "token" to GlobalInstance.session.token(), "code" to code) }) {
            // A null reply shows an empty toast.
            Toast.show(it?.asString ?: "")
        }
    }
}
