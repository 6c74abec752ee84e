package org.cocos2dx.javascript

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.utils.Toast
import com.renrenor.yyty.business.market.MarketHomeFragment
import com.renrenor.yyty.global.request
import com.renrenor.yyty.net.Api

/** The launcher: hosts the pages, the recipe home first. */
class AppActivity : NoBindActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation. After recreation the restored fragments are kept as they are.
        if (savedInstanceState == null) showRoot(MarketHomeFragment())
    }

    /** Offers the server's newest version when it is newer than this app; with [force], says so when it is not. */
    fun checkVersion(force: Boolean) {
        lifecycleScope.request({ Api.post("user/version")!!.asJsonObject }) { o ->
            val latest = o.get("version").asString
            // A null versionName becomes "", which parses to [0], so any server version above 0
            // counts as newer.
            if (isNewer(latest, packageManager.getPackageInfo(packageName, 0).versionName ?: "")) {
                AlertDialog.Builder(this).setTitle("发现新版本").setMessage("新版本 $latest 可以下载了")
                    .setNegativeButton("以后再说", null)
                    .setPositiveButton("去下载") { _, _ ->
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(o.get("url").asString)))
                    }.show()
            } else if (force) Toast.show("已是最新版本")
        }
    }

    /** Dotted version numbers compared part by part ("1.10" is newer than "1.9"). */
    private fun isNewer(remote: String, local: String): Boolean {
        // Non-numeric parts count as 0: "1.2-beta" becomes [1, 0].
        val r = remote.split('.').map { it.toIntOrNull() ?: 0 }
        val l = local.split('.').map { it.toIntOrNull() ?: 0 }
        // The shorter list is padded with zeros, so "1.0" equals "1" and equal versions give
        // false. "1.10" vs "1.9": 10 - 9 > 0, so it is newer.
        for (i in 0 until maxOf(r.size, l.size)) {
            val d = r.getOrElse(i) { 0 } - l.getOrElse(i) { 0 }
            if (d != 0) return d > 0
        }
        return false
    }
}
