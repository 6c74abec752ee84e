/*
 * Builds its screen in code, without a layout file: the invite code, a warning and a delete
 * button. The button opens a confirmation dialog, and confirming posts the delete request with the
 * session token. When the request answers and the host is an AppActivity, logout is handed to
 * EventHandler.
 */
package com.renrenor.yyty.business.profile

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.renrenor.yyty.global.GlobalInstance
import com.renrenor.yyty.global.request
import com.renrenor.yyty.net.Api
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.bridge.EventHandler

/** Account deletion: after the user confirms, the server deletes the account and the app logs out. */
class UnregisteredFragment() : Fragment() {
    constructor(inviteCode: String) : this() {
        // The code travels in the arguments so it survives when the fragment is recreated through
        // the no-argument constructor.
        arguments = Bundle().apply { putString("inviteCode", inviteCode) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        val ctx = requireContext()
        // A missing or empty argument falls back to the invite code stored in the session.
        val code = arguments?.getString("inviteCode").orEmpty().ifEmpty { GlobalInstance.session.inviteCode() }
        return LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(ctx).apply { text = "我的邀请码：$code" })
            addView(TextView(ctx).apply { text = "注销后账号及其数据将被删除，且无法恢复" })
            addView(Button(ctx).apply { text = "注销账号"; setOnClickListener { confirm() } })
        }
    }

    private fun confirm() {
        AlertDialog.Builder(requireContext()).setTitle("注销账号").setMessage("确定注销当前账号吗？")
            .setNegativeButton("取消", null)
            .setPositiveButton("注销") { _, _ ->
                lifecycleScope.request({ Api.post("user/delete", "token" to GlobalInstance.session.token()) }) {
                    (activity as? AppActivity)?.let { EventHandler.logout(it) }
                }
            }.show()
    }
}
