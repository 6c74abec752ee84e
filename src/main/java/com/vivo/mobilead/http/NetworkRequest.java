/*
 * Adapts HttpRequest to the splash-config flow. parseResponse hands the 200 answer to the
 * ResponseParser, and handleResult passes the parsed object on to an optional ResultHandler.
 */
package com.vivo.mobilead.http;

import com.vivo.mobilead.parser.ResponseParser;

import java.util.Map;

/** A request whose answer the ResponseParser reads; the parsed answer goes to the handler, if any. */
public class NetworkRequest extends HttpRequest {
    public interface ResultHandler {
        void onResult(Object result);
    }

    private final ResultHandler handler;
    private final ResponseParser parser;

    public NetworkRequest(int method, String url, Map<String, String> params, ResultHandler handler, ResponseParser parser) {
        super(method, url, params);
        this.handler = handler;
        this.parser = parser;
    }

    @Override
    public Object parseResponse(HttpResponse response) throws Exception {
        // Requires a non-null parser. An exception from parse, such as HttpException for a
        // non-zero code, propagates out of this method.
        return parser.parse(response);
    }

    @Override
    public void handleResult(Object result) {
        // A null handler drops the result silently.
        if (handler != null) {
            handler.onResult(result);
        }
    }
}
