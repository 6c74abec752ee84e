package com.vivo.mobilead.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/** A 200 answer: its body stream and its headers. */
public class HttpResponse {
    private final InputStream stream;
    private final Map<String, String> headers;

    public HttpResponse(InputStream stream, Map<String, String> headers) {
        this.stream = stream;
        this.headers = headers;
    }

    /** The body as text, in the charset the Content-Type names (UTF-8 if none). */
    public String readBody() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // read blocks until at least one byte is available, so the loop stops only at end of
        // stream (-1).
        for (int n; (n = stream.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        String type = headers.get("Content-Type");
        int at = type == null ? -1 : type.indexOf("charset=");
        // Takes everything after "charset=": "text/html; charset=gbk" gives "gbk". An unknown
        // charset throws UnsupportedEncodingException, which is an IOException.
        return out.toString(at < 0 ? "UTF-8" : type.substring(at + 8).trim());
    }
}
