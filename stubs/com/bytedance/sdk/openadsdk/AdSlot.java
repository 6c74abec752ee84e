// Stand-in for the third-party ad SDK (com.bytedance.sdk.openadsdk, not served here): what one ad request asks for.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private String codeId;
    private int adCount = 1;
    private float width;
    private float height;

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        /** The stand-in's ads are text, with no video to play. */
        public Builder setIsAutoPlay(boolean autoPlay) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        /** A won bid's response: the stand-in serves the slot's ad either way. */
        public Builder withBid(String bidResponse) {
            return this;
        }

        /** Size in dp; 0 height follows the content. */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }

    int getAdCount() {
        return adCount;
    }

    float getWidth() {
        return width;
    }

    float getHeight() {
        return height;
    }
}
