package com.vivo.mobilead.http;

import android.text.TextUtils;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class HttpUtils {

    /** One value per header name, looked up without case (repeats joined by ", "); the status line (null name) is left out. */
    public static Map<String, String> parseHeaders(Map<String, List<String>> fields) {
        // Keys compare without case, so a lookup of "Content-Type" matches the header in any
        // casing.
        Map<String, String> headers = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
        if (fields != null) {
            for (Map.Entry<String, List<String>> e : fields.entrySet()) {
                // HttpURLConnection files the status line under a null key, so that entry is
                // skipped.
                if (e.getKey() != null && e.getValue() != null) {
                    headers.put(e.getKey(), TextUtils.join(", ", e.getValue()));
                }
            }
        }
        return headers;
    }

    /** TLS with the platform's default SSL context and hostname check: certificates are verified. */
    public static void setupHttps(HttpsURLConnection conn) throws IOException {
        try {
            conn.setSSLSocketFactory(SSLContext.getDefault().getSocketFactory());
        } catch (NoSuchAlgorithmException e) {
            // Wrapped so callers handle only IOException.
            throw new IOException(e);
        }
        // Replaces any verifier set earlier on this connection.
        conn.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
    }
}
