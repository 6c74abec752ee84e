package com.vivo.mobilead.manager;

import android.content.Context;

/** Holds the app context the SDK works with; set once with init. */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private volatile Context context;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Keeps the application context rather than the one passed in, so an activity given here
        // is not held. getContext returns null until init runs.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
