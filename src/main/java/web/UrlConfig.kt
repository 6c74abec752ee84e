package web

import android.os.Bundle
import com.dreamlin.base.ui.NoBindActivity
import com.renrenor.yyty.common.component.WebFragment
import com.renrenor.yyty.net.Api
import java.net.URI

/** Where the web pages live: the server's pages (follows the server_url setting) and those shipped in assets. */
object UrlConfig {
    /**
     * Computed on each call rather than stored, so it follows Api.baseUrl.
     */
    fun remoteBaseUrl() = Api.baseUrl() + "web/"
    fun localBaseUrl() = "file:///android_asset/"
}

object UrlResolver {
    /** The URL the web page loads: absolute URLs as they are, relative ones against the server's pages. */
    fun resolve(url: String): String = URI(UrlConfig.remoteBaseUrl()).resolve(url).toString()
}

/** The account service's pages (account centre, bind phone), served by the sign-in service and shown in WebFragment. */
object AccountNavigator {
    fun openAccountCenter(activity: NoBindActivity) = open(activity, "account.html", "账号中心")
    fun nav2BindPhone(activity: NoBindActivity) = open(activity, "bind_phone.html", "绑定手机号")

    private fun open(activity: NoBindActivity, page: String, title: String) =
        activity.push(WebFragment::class.java.name, WebFragment().apply {
            arguments = Bundle().apply {
                putString("remoteUrl", UrlResolver.resolve(page))
                putString("title", title)
            }
        })
}
