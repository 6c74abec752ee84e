/*
 * Shows a title line above a WebView that first loads the remoteUrl argument and switches to
 * localUrl when the main page fails. onCreateView reads all three strings from the fragment's
 * arguments. It installs FallbackClient before starting the load, so errors from the very first
 * request already reach it. It then stacks the title and the WebView in a vertical LinearLayout.
 */
package com.renrenor.yyty.common.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

/** A web page (arguments remoteUrl, localUrl, title): shows the remote page, or the local one when the remote fails. */
class WebFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        // requireArguments throws if the fragment was created without an arguments bundle.
        val args = requireArguments()
        val web = WebView(requireContext()).apply {
            webViewClient = FallbackClient(args.getString("localUrl"))
            // orEmpty turns a missing remoteUrl into an empty string, so loadUrl is never given
            // null.
            loadUrl(args.getString("remoteUrl").orEmpty())
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = args.getString("title") })
            addView(web, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
    }

    /** Loads [localUrl] when the main page can't be had (no answer, or an HTTP error). */
    private class FallbackClient(private val localUrl: String?) : WebViewClient() {
        @Deprecated("Called for main-frame errors only, also by the newer onReceivedError")
        override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) =
            fallBack(view, failingUrl)

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, response: WebResourceResponse) {
            // Only main-frame responses count, so an HTTP error on an image or script inside the
            // page leaves the page in place.
            if (request.isForMainFrame) fallBack(view, request.url.toString())
        }

        private fun fallBack(view: WebView, failingUrl: String?) {
            // Comparing with localUrl stops a loop. The remote page fails, so the local page
            // loads; if the local page then fails, failingUrl equals localUrl and nothing more is
            // loaded. With a null localUrl no fallback happens at all.
            if (localUrl != null && failingUrl != localUrl) view.loadUrl(localUrl)
        }
    }
}
