package com.vivo.mobilead.model;

/** A position's splash config as the ad server gives it. */
public class SplashModel {
    /**
     * Empty string when the answer lacks it. The int fields default to 0.
     */
    public String positionId;
    /** Seconds the splash stays up. */
    public int showTime;
    /** Seconds before the skip button appears. */
    public int skipTime;
    /** 1 portrait, 2 landscape. */
    public int orientation;
}
