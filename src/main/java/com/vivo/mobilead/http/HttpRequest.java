package com.vivo.mobilead.http;

import java.util.Map;

/** One request HttpExecutor can send: method 1 GET / 2 POST, form params, and how to read the answer. */
public abstract class HttpRequest {
    private final int method;
    private final String url;
    /**
     * The caller's map itself is stored, not a copy, so later changes by the caller show through.
     */
    private final Map<String, String> params;

    protected HttpRequest(int method, String url, Map<String, String> params) {
        this.method = method;
        this.url = url;
        this.params = params;
    }

    public String getUrl() {
        return url;
    }

    public int getMethod() {
        return method;
    }

    public Map<String, String> getParams() {
        return params;
    }

    /** Whether the params must be encrypted before sending; none of this slice's requests are. */
    public boolean needEncrypt() {
        return false;
    }

    /**
     * Always false here; a subclass that encrypts must override both needEncrypt and this method.
     */
    public boolean isEncrypted() {
        return false;
    }

    public String getCharset() {
        // Charset for the params, fixed to UTF-8 unless a subclass overrides it.
        return "UTF-8";
    }

    /** Reads a 200 answer; throwing makes the request fail. */
    public abstract Object parseResponse(HttpResponse response) throws Exception;

    /** Receives a non-null parsed answer. */
    public void handleResult(Object result) {
    }
}
