// Stand-in for the third-party ad SDK (com.bytedance.sdk.openadsdk, not served here): makes the loader; serves the slots given to TTAdSdk.init.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TTAdManager {
    private final Map<String, Boolean> slots;

    TTAdManager(Map<String, Boolean> slots) {
        this.slots = new HashMap<String, Boolean>(slots);
    }

    /** Loads adCount ads of a known slot; an unknown slot id fails with 40006. */
    public TTAdNative createAdNative(final Context context) {
        return new TTAdNative() {
            @Override
            public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
                Boolean renders = slots.get(slot.getCodeId());
                if (renders == null) {
                    listener.onError(40006, "unknown slot id " + slot.getCodeId());
                    return;
                }
                List<TTNativeExpressAd> ads = new ArrayList<TTNativeExpressAd>();
                for (int i = 0; i < slot.getAdCount(); i++) {
                    ads.add(new TTNativeExpressAd(context, slot, renders));
                }
                listener.onNativeExpressAdLoad(ads);
            }
        };
    }
}
