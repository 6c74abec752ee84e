package com.vivo.mobilead.http;

/** Base of the classes that talk to the ad server; a reporter sends a report URL. */
public abstract class BaseReporter {
    /** True when the report was delivered; the base sends nothing. */
    public boolean sendReport(String url) {
        // Subclasses override this to send. Here, false means the report was not delivered.
        return false;
    }
}
