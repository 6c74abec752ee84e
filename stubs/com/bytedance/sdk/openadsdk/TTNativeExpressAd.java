// Stand-in for the third-party ad SDK (com.bytedance.sdk.openadsdk, not served here): a loaded template ad. render() builds a TextView
// (tagged with this ad); clicking it, show(), dislike() and dismiss() fire the listeners as a user would.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class TTNativeExpressAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);

        void onAdDismiss();
    }

    private final Context context;
    private final AdSlot slot;
    private final boolean renders;
    private AdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private TextView view;

    TTNativeExpressAd(Context context, AdSlot slot, boolean renders) {
        this.context = context;
        this.slot = slot;
        this.renders = renders;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    /** Builds the ad's view, or fails (code 107) for a slot registered as not rendering. */
    public void render() {
        if (!renders) {
            listener.onRenderFail(null, "render failed", 107);
            return;
        }
        view = new TextView(context);
        view.setText("Ad " + slot.getCodeId());
        view.setTag(this);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClicked(v, 2);
            }
        });
        listener.onRenderSuccess(view, slot.getWidth(), slot.getHeight());
    }

    public View getExpressAdView() {
        return view;
    }

    public void destroy() {
        view = null;
    }

    public void show() {
        listener.onAdShow(view, 2);
    }

    public void dislike(int position, String value) {
        if (dislikeCallback != null) {
            dislikeCallback.onSelected(position, value, false);
        }
    }

    public void dismiss() {
        listener.onAdDismiss();
    }
}
