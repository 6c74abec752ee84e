package tracking

import android.util.Log

/** The analytics call: writes each page and event it is told to the log. */
object EventTracker {
    fun trackEvent(event: String, value: String) {
        Log.i("EventTracker", "$event: $value")
    }

    /**
     * A page view is logged as event "page", e.g. "page: home".
     */
    fun trackPageView(page: String) = trackEvent("page", page)
}
