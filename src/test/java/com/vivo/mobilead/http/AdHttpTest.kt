/*
 * Exercises HttpExecutor, ReporterConnection and SplashConfigTask over real HTTP to the local test
 * server. setUp writes the server's url() into AdModelConstants so the ad code's host and splash
 * address point there. request() builds form requests for a position, and code() turns a thrown
 * HttpException into its error code, or 0 when nothing is thrown. The tests pin the codes: 40216
 * for a server error, an unreachable host, no network or a position with no config, and 402127 for
 * a request that asks for encryption.
 */
package com.vivo.mobilead.http

import android.net.ConnectivityManager
import com.renrenor.yyty.TestSupport
import com.vivo.mobilead.manager.AdManager
import com.vivo.mobilead.model.AdModelConstants
import com.vivo.mobilead.model.SplashModel
import com.vivo.mobilead.parser.ResponseParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** HttpExecutor, ReporterConnection and SplashConfigTask against the ad server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AdHttpTest {
    private val server = TestSupport.server
    private val url = server.url()

    @Before
    fun setUp() {
        AdManager.getInstance().init(RuntimeEnvironment.getApplication())
        AdModelConstants.AD_HOST = url
        AdModelConstants.AD_SPLASH_URL = url + "ad/splash"
    }

    /**
     * mediaId 10001 is the position the server has a splash config for; orientationSplash is
     * echoed back as orientation.
     */
    private fun request(path: String, handler: NetworkRequest.ResultHandler? = null) =
        NetworkRequest(2, url + path, hashMapOf("mediaId" to "10001", "orientationSplash" to "2"), handler, ResponseParser())

    /**
     * Any other exception escapes and fails the test.
     */
    private fun code(block: () -> Unit): Int = try {
        block(); 0
    } catch (e: HttpException) {
        e.errorCode
    }

    @Test
    fun postSendsFormAndHandsParsedAnswerToHandleResult() {
        var handled: Any? = null
        val model = HttpExecutor(request("ad/splash", NetworkRequest.ResultHandler { handled = it })).doRequest() as SplashModel
        // 5 and 3 are the server's showTime and skipTime for 10001, and 2 is the orientationSplash
        // that was sent.
        assertEquals(listOf("10001", 5, 3, 2), listOf(model.positionId, model.showTime, model.skipTime, model.orientation))
        // The handler receives the very object that doRequest returns.
        assertSame(model, handled)
    }

    @Test
    fun failuresEndIn40216Or402127() {
        assertEquals(40216, code { HttpExecutor(request("ad/fail")).doRequest() })
        // Port 1 on loopback, where the connection is expected to fail.
        assertEquals(40216, code { HttpExecutor(NetworkRequest(1, "http://127.0.0.1:1/", null, null, ResponseParser())).doRequest() })
        val unencrypted = object : NetworkRequest(2, url + "ad/splash", null, null, ResponseParser()) {
            // Only the encryption flag differs from a request that succeeds, so the 402127 comes
            // from that flag.
            override fun needEncrypt() = true
        }
        assertEquals(402127, code { HttpExecutor(unencrypted).doRequest() })
    }

    @Test
    fun executeWithRetryTriesUntilSuccessOrNTimes() {
        var tries = 0
        fun counted(path: String) = object : NetworkRequest(2, url + path, hashMapOf("mediaId" to "10001"), null, ResponseParser()) {
            // The test takes each getUrl call as one attempt.
            override fun getUrl(): String = super.getUrl().also { tries++ }
        }
        assertTrue(HttpExecutor(counted("ad/splash")).executeWithRetry(3) is SplashModel)
        assertEquals(1, tries)
        assertEquals(40216, code { HttpExecutor(counted("ad/fail")).executeWithRetry(3) })
        // tries goes from 1 to 4: three failed attempts for a count of 3.
        assertEquals(4, tries)
        assertEquals(40216, code { HttpExecutor(counted("ad/splash")).executeWithRetry(0) })
        // A count of 0 makes no attempt yet still throws 40216.
        assertEquals(4, tries)
    }

    @Test
    fun sendReportIsTrueOnlyWhenTheServerAnswers() {
        assertTrue(ReporterConnection().sendReport(url + "ad/report?event=ping"))
        // The server keeps each report's query parameters, so event=ping shows up there.
        assertTrue(server.ad.reports.any { it["event"] == "ping" })
        assertFalse(ReporterConnection().sendReport(url + "ad/fail"))
        assertFalse(ReporterConnection().sendReport("http://127.0.0.1:1/ad/report"))
    }

    @Test
    fun offlineNothingIsSent() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // With no active network, both callers are expected to stop before connecting.
        shadowOf(cm).setActiveNetworkInfo(null)
        assertFalse(ReporterConnection().sendReport(url + "ad/report?event=offline"))
        assertEquals(40216, code { HttpExecutor(request("ad/splash")).doRequest() })
        // The request with event=offline never reached the server.
        assertFalse(server.ad.reports.any { it["event"] == "offline" })
    }

    @Test
    @Config(qualifiers = "land")
    fun splashConfigReachesListener() {
        val got = mutableListOf<Any?>()
        val listener = object : SplashListener {
            override fun onSuccess(model: SplashModel?) { got += model }
            override fun onFailure(code: Int, message: String?) { got += code }
        }
        val model = SplashConfigTask("10001", listener).call()
        // The listener is called once, with the same model that call() returns.
        assertEquals(listOf<Any?>(model), got)
        assertEquals(2, model.orientation)
        got.clear()
        // The server has no config for this position, so call() gives null and the listener
        // receives 40216.
        assertNull(SplashConfigTask("unknown", listener).call())
        assertEquals(listOf<Any?>(40216), got)
    }
}
