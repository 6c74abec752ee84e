package com.vivo.mobilead.unified.base.view.express;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/** Hosts a rendered native express ad's view (empty if no ad has loaded); the report ids stay with the wrap. */
public class TTNativeExpressAdView extends FrameLayout {
    public TTNativeExpressAdView(Context context, TTNativeExpressAd ad, String token, String requestId,
                                 String positionId, boolean isBidding) {
        super(context);
        // With no ad, or an ad that has no view, this FrameLayout stays empty.
        View view = ad == null ? null : ad.getExpressAdView();
        if (view != null) {
            // A view can have only one parent; addView throws IllegalStateException if the view is
            // still attached elsewhere.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
