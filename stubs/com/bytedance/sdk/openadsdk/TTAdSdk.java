// Stand-in for the third-party ad SDK (com.bytedance.sdk.openadsdk, not served here): SDK start-up.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Map;

public final class TTAdSdk {
    private static TTAdManager manager;

    /** Starts the SDK for the app's slots (slot id -> whether its ad renders); without a context it fails. */
    public static void init(Context context, Map<String, Boolean> slots) {
        manager = context == null ? null : new TTAdManager(slots);
    }

    public static boolean isInitSuccess() {
        return manager != null;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
