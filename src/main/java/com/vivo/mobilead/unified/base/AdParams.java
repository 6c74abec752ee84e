package com.vivo.mobilead.unified.base;

/** What a caller asks for: the ad position, the video autoplay policy, the ad width. */
public class AdParams {
    /**
     * All three values are fixed by the constructor. BaseNativeExpressAdWrap.getAcceptedWidth
     * clamps the width before it is asked for.
     */
    private final String positionId;
    private final int videoPolicy;
    private final int nativeExpressWidth;

    /**
     * @param videoPolicy 0 autoplay on Wi-Fi only, 1 always, other values never
     * @param nativeExpressWidth width in dp; 0 or less lets the ad network choose
     */
    public AdParams(String positionId, int videoPolicy, int nativeExpressWidth) {
        this.positionId = positionId;
        this.videoPolicy = videoPolicy;
        this.nativeExpressWidth = nativeExpressWidth;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getVideoPolicy() {
        return videoPolicy;
    }

    public int getNativeExpressWidth() {
        return nativeExpressWidth;
    }
}
