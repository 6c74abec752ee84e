/*
 * Sends a report as one GET request to the given URL and returns whether the server answered with
 * a success or redirect status. sendReport checks the network first and opens the connection
 * through openConnection. It sets timeouts, the method and a user agent, then reads the status
 * code. Any exception is logged and yields false rather than propagating, and any connection that
 * was opened is disconnected in the finally block.
 */
package com.vivo.mobilead.http;

import com.vivo.mobilead.manager.AdManager;
import com.vivo.mobilead.util.DeviceInfo;
import com.vivo.mobilead.util.IoUtils;
import com.vivo.mobilead.util.LogUtils;
import com.vivo.mobilead.util.NetworkUtils;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class ReporterConnection extends BaseReporter {

    @Override
    public boolean sendReport(String url) {
        // When no context is set the network check is skipped and the request is still attempted,
        // so only a network known to be unavailable returns false early.
        if (AdManager.getInstance().getContext() != null
                && NetworkUtils.isNetworkUnavailable(AdManager.getInstance().getContext())) {
            return false;
        }
        // result stays false unless a status code is read and falls in range, so every exception
        // path returns false.
        boolean result = false;
        HttpURLConnection connection = null;
        try {
            connection = openConnection(new URL(url));
            // Connect and read each time out after 10 seconds (10 * 1000 ms), and a timeout
            // surfaces as an IOException caught below.
            connection.setConnectTimeout(10 * 1000);
            connection.setReadTimeout(10 * 1000);
            connection.setDoOutput(false);
            connection.setUseCaches(false);
            connection.setRequestMethod("GET");
            connection.setRequestProperty("User-agent", DeviceInfo.getInstance().getUserAgent());
            // getResponseCode is what actually sends the request; for example 204 yields true
            // while 404 or 500 leaves result false.
            int resp = connection.getResponseCode();
            LogUtils.d("ReporterUrlConnection", "http resp code = " + resp);
            // any 2xx or 3xx response counts as delivered
            if (resp >= 200 && resp <= 399) {
                result = true;
            }
        } catch (EOFException e) {
            LogUtils.e("ReporterUrlConnection", "EOFException happens, ", e);
        } catch (IOException e) {
            LogUtils.e("ReporterUrlConnection", "IOException happens, ", e);
        } catch (Exception e) {
            LogUtils.e("ReporterUrlConnection", "Exception happens, ", e);
        } finally {
            try {
                IoUtils.closeQuietly(new Closeable[]{null});
                IoUtils.closeQuietly(new Closeable[]{null});
                // connection is still null when new URL or openConnection threw, for example on a
                // malformed URL string, so disconnect is guarded.
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (Exception e) {
                LogUtils.e("ReporterUrlConnection", "doRequestReport finally IOException error " + e);
            }

        }
        return result;
    }

    private HttpURLConnection openConnection(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // An http URL yields a plain HttpURLConnection and is returned without the HttpUtils
        // setup.
        if (connection instanceof HttpsURLConnection) {
            HttpUtils.setupHttps((HttpsURLConnection) connection);
        }
        return connection;
    }

}
