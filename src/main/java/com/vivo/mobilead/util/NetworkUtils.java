/*
 * Reports whether the device has an active connection and whether it is Wi-Fi. getNetworkType asks
 * ConnectivityManager for the active network and folds it into three codes. isNetworkUnavailable
 * is that call compared with TYPE_NONE.
 */
package com.vivo.mobilead.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The active network, from ConnectivityManager. */
public class NetworkUtils {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_MOBILE = 1;
    /**
     * TYPE_WIFI is 100, kept apart from TYPE_MOBILE's 1, so that callers compare against these
     * constants rather than platform types.
     */
    public static final int TYPE_WIFI = 100;

    public static boolean isNetworkUnavailable(Context context) {
        return getNetworkType(context) == TYPE_NONE;
    }

    /** 100 Wi-Fi, 1 another connected network, 0 none. */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts the same as no active network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return TYPE_NONE;
        }
        // Any other connected type, such as Ethernet, returns TYPE_MOBILE (1).
        return info.getType() == ConnectivityManager.TYPE_WIFI ? TYPE_WIFI : TYPE_MOBILE;
    }
}
