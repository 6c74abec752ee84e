/*
 * Sends one HttpRequest over HttpURLConnection and returns what the request parses from a 200
 * response. doRequest checks connectivity and the encryption flag, writes a form-encoded body for
 * method 2 (POST) or uses GET, then passes the response stream and headers to parseResponse and a
 * non-null result to handleResult. A non-200 status or any exception in the connection phase ends
 * in an HttpException with code 40216. executeWithRetry repeats doRequest up to retryCount times.
 */
package com.vivo.mobilead.http;

import android.net.Uri;

import com.vivo.mobilead.manager.AdManager;
import com.vivo.mobilead.util.LogUtils;
import com.vivo.mobilead.util.NetworkUtils;

import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpExecutor extends BaseReporter {

    private HttpRequest request;

    public HttpExecutor(HttpRequest request) {
        this.request = request;
    }

    /**
     * Each attempt's HttpException is discarded, so callers only see 40216. Example: retryCount 3
     * with a request that needs encryption but is not encrypted gives three 402127 failures, then
     * 40216. A retryCount of 0 or less throws without any attempt.
     */
    public Object executeWithRetry(int retryCount) throws HttpException {
        for (int i = 0; i < retryCount; i++) {
            LogUtils.d("AdHttpExecutor", "do request try:" + i);
            try {
                return doRequest();
            } catch (HttpException e) {
                LogUtils.e("AdHttpExecutor", "request failed!");
            }
        }
        throw new HttpException(40216,
                "\u7f51\u7edc\u5f02\u5e38\uff0c\u65e0\u6cd5\u8bf7\u6c42\u5e7f\u544a\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u72b6\u51b5");
    }

    public Object doRequest() throws HttpException {
        // Connectivity is checked only when AdManager has a context.
        if (AdManager.getInstance().getContext() != null) {
            if (NetworkUtils.isNetworkUnavailable(AdManager.getInstance().getContext())) {
                throw new HttpException(40216,
                        "\u7f51\u7edc\u5f02\u5e38\uff0c\u65e0\u6cd5\u8bf7\u6c42\u5e7f\u544a\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u72b6\u51b5");
            }
        }

        String url = request.getUrl();
        if (request.needEncrypt() && !request.isEncrypted()) {
            throw new HttpException(402127, "\u53c2\u6570\u52a0\u5bc6\u5f02\u5e38");
        }
        LogUtils.d("AdHttpExecutor", "start url:" + url + " request");
        int method = request.getMethod();
        String body;
        Uri.Builder builder = new Uri.Builder();
        // POST 请求时将参数拼成 body
        if (method == 2) {
            Map<String, String> postParameter = request.getParams();
            if (postParameter == null) {
                postParameter = new HashMap<String, String>();
            }
            // Uri.Builder percent-encodes keys and values, so {a: "x y", b: "1"} yields
            // a=x%20y&b=1 in map iteration order. For GET nothing is added and the URL from getUrl
            // is sent as is.
            for (Map.Entry<String, String> entry: postParameter.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        body = builder.build().getEncodedQuery();
        // No parameters give no query at all: the POST then sends an empty body.
        if (body == null) {
            body = "";
        }
        LogUtils.d("AdHttpExecutor", "url: " + url);

        HttpURLConnection conn = null;
        BufferedOutputStream out = null;
        OutputStream outputStream = null;
        InputStream inputStream = null;
        try {
            conn = openConnection(url);
            // A connect or read timeout is an IOException and ends in the final 40216 exception.
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(10 * 1000);
            if (method == 2) {
                conn.setDoOutput(true);
                // The fixed length must be set before getOutputStream and sends the body without
                // chunking.
                conn.setFixedLengthStreamingMode(body.getBytes().length);
                conn.setRequestMethod("POST");

                outputStream = conn.getOutputStream();
                out = new BufferedOutputStream(outputStream);
                out.write(body.getBytes(request.getCharset()));
                out.flush();
                out.close();
                // Nulling after closing keeps the finally block from closing these streams again.
                out = null;

                outputStream.close();
                outputStream = null;
            } else if (method == 1) {
                conn.setRequestMethod("GET");
            }

            // Reading header fields sends the request and waits for the response.
            Map<String, String> headers = HttpUtils.parseHeaders(conn.getHeaderFields());
            LogUtils.d("AdHttpExecutor", "The responseCode:" + conn.getResponseCode());
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                inputStream = conn.getInputStream();
                /**
                 *  类似 用户解析json 对返回的document进行解析，提炼出需要的信息
                 */
                Object result = request.parseResponse(new HttpResponse(inputStream, headers));

                // A null parse is returned as null without handleResult; exceptions from parsing
                // or handling are caught below.
                if (result != null)  {
                    request.handleResult(result);
                }
                return result;
            } else {
                LogUtils.d("AdHttpExecutor", "content is empty? " + false);
            }

        } catch (EOFException e) {
            LogUtils.e("AdHttpExecutor","doRequest error", e);
        } catch (IOException e) {
            LogUtils.e("AdHttpExecutor", "doRequest error", e);
        } catch (Exception e) {
            LogUtils.e("AdHttpExecutor", "doRequest error", e);
        } finally {

            // Runs on success and failure alike, releasing streams and the connection before
            // returning or throwing.
            if (out != null) {
                try{
                    out.close();
                } catch (Exception e) {
                    LogUtils.e("AdHttpExecutor", "doRequest finally IOException error " + e);
                }

            }

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    LogUtils.e("AdHttpExecutor","doRequest finally IOException error " + e);
                }
            }

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    LogUtils.e("AdHttpExecutor","doRequest finally IOException error " + e);
                }
            }

            if (conn != null) {
                conn.disconnect();
            }

        }

        throw new HttpException(40216,
                "\u7f51\u7edc\u5f02\u5e38\uff0c\u65e0\u6cd5\u8bf7\u6c42\u5e7f\u544a\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u72b6\u51b5");
    }

    private HttpURLConnection openConnection(String urlStr) throws IOException {

        // HTTPS connections are passed to HttpUtils.setupHttps; plain HTTP ones are returned
        // unchanged.
        HttpURLConnection conn =  (HttpURLConnection) new URL(urlStr).openConnection();

        if (conn instanceof HttpsURLConnection) {
            HttpUtils.setupHttps((HttpsURLConnection) conn);
        }

        return conn;
    }

}
