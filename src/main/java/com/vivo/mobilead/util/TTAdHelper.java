package com.vivo.mobilead.util;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/** Access to the third-party native express ad SDK. */
public class TTAdHelper {
    /**
     * These are static pass-throughs that keep no state, so each call asks TTAdSdk anew.
     */
    public static boolean isInitSuccess() {
        return TTAdSdk.isInitSuccess();
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }
}
