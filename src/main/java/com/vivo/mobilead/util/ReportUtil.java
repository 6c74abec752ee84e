/*
 * Builds ad event report URLs and sends them from the SDK's shared background pool. Each public
 * report method passes an event name and alternating name/value arguments to send. send turns them
 * into query parameters on the caller's thread and hands only the finished URL string to a
 * SafeRunnable, so a failing request is logged instead of reaching the caller.
 */
package com.vivo.mobilead.util;

import android.net.Uri;

import com.vivo.mobilead.http.ReporterConnection;
import com.vivo.mobilead.model.AdModelConstants;
import com.vivo.mobilead.util.thread.SafeRunnable;
import com.vivo.mobilead.util.thread.TaskExecutor;

/** Ad event reports: GET AD_HOST/ad/report?event=…&name=value…, sent off the main thread. */
public class ReportUtil {

    public static void reportAdRequest(String positionId, String requestId, String adType, int adCount, int retryCount,
                                       int mediaType, int source, int renderType, boolean isBidding) {
        // Values are written with String.valueOf, so a null String arrives as the text "null" and
        // booleans as "true" or "false".
        send("request", "positionId", positionId, "requestId", requestId, "adType", adType, "adCount", adCount,
                "retryCount", retryCount, "mediaType", mediaType, "source", source, "renderType", renderType, "isBidding", isBidding);
    }

    /** status 1 success, 2 failure (errorCode is the ad network's code). */
    public static void reportAdResult(String positionId, String requestId, String adType, String token, int retryCount,
                                      int adCount, int status, int errorCode, String errorMsg, int source, boolean isBidding) {
        send("result", "positionId", positionId, "requestId", requestId, "adType", adType, "token", token,
                "retryCount", retryCount, "adCount", adCount, "status", status, "errorCode", errorCode, "errorMsg", errorMsg,
                "source", source, "isBidding", isBidding);
    }

    public static void reportShow(String adType, String source, String token, String requestId, String positionId,
                                  long exposureTime, int showType, boolean isBidding) {
        send("show", "adType", adType, "source", source, "token", token, "requestId", requestId, "positionId", positionId,
                "exposureTime", exposureTime, "showType", showType, "isBidding", isBidding);
    }

    public static void reportClick(String adType, String source, String token, String requestId, String positionId,
                                   int clickArea, boolean isAuto, boolean isBidding) {
        send("click", "adType", adType, "source", source, "token", token, "requestId", requestId, "positionId", positionId,
                "clickArea", clickArea, "isAuto", isAuto, "isBidding", isBidding);
    }

    /**
     * pairs must have even length, with a String at each even index. An odd count throws
     * ArrayIndexOutOfBoundsException and a non-String name throws ClassCastException, both before
     * anything is queued. Example: send("click", "clickArea", 2) gives AD_HOST +
     * "ad/report?event=click&clickArea=2".
     */
    private static void send(String event, Object... pairs) {
        Uri.Builder builder = Uri.parse(AdModelConstants.AD_HOST + "ad/report").buildUpon().appendQueryParameter("event", event);
        for (int i = 0; i < pairs.length; i += 2) {
            builder.appendQueryParameter((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        // The URL is finished here, so the task captures one String rather than the mutable
        // builder.
        final String url = builder.build().toString();
        TaskExecutor.execute(new SafeRunnable() {
            @Override
            public void safelyRun() {
                new ReporterConnection().sendReport(url);
            }
        });
    }
}
