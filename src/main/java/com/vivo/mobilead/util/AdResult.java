package com.vivo.mobilead.util;

/** The outcome of an ad load: source network, success, and on failure this SDK's code and a message. */
public class AdResult {
    /**
     * The setters return this so calls chain: new
     * AdResult().setSource(AdSource.TT).setSuccess(true). Unset fields stay 0, null and false, so
     * a bare AdResult counts as a failure.
     */
    private int source;
    private int code;
    private String message;
    private boolean success;

    public AdResult setSource(int source) {
        this.source = source;
        return this;
    }

    public AdResult setCode(int code) {
        this.code = code;
        return this;
    }

    public AdResult setMessage(String message) {
        this.message = message;
        return this;
    }

    public AdResult setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public int getSource() {
        return source;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
