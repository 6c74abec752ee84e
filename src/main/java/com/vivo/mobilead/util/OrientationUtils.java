package com.vivo.mobilead.util;

import android.content.Context;

import com.vivo.mobilead.manager.AdManager;

public class OrientationUtils {
    /** 1 portrait, 2 landscape (Configuration.ORIENTATION_*) of the SDK's context; 0 before AdManager.init. */
    public static int getOrientation() {
        Context context = AdManager.getInstance().getContext();
        // 0 equals Configuration.ORIENTATION_UNDEFINED, so callers can treat "no context yet" and
        // "undefined" alike.
        return context == null ? 0 : context.getResources().getConfiguration().orientation;
    }
}
