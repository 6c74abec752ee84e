package com.vivo.mobilead.http;

/** A failed ad request: this SDK's error code and a message for the user. */
public class HttpException extends Exception {
    private final int errorCode;
    private final String errorMessage;

    public HttpException(int errorCode, String errorMessage) {
        // The message joins the code and the text, e.g. "40216: msg". getErrorMessage returns the
        // text alone.
        super(errorCode + ": " + errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
