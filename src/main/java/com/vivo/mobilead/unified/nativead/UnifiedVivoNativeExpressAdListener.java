package com.vivo.mobilead.unified.nativead;

import android.view.View;

/** The app's listener for a native express ad; each call gets the ad's view. */
public interface UnifiedVivoNativeExpressAdListener {
    void onAdClick(View view);

    void onAdShow(View view);

    void onAdClose(View view);
}
