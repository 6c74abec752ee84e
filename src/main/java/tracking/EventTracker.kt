package tracking

import android.util.Log

/** The analytics call: writes each page and event it is told to the log. */
object EventTracker {
    fun trackEvent(event: String, value: String) {
        Log.i("EventTracker", "$event: $value")
    }

    fun track(event: String, value: String) = trackEvent(event, value)
    fun trackPageView(page: String) = trackEvent("page", page)
    fun trackPage(page: String) = trackPageView(page)
    fun onPageStart(page: String) = trackPageView(page)
}
