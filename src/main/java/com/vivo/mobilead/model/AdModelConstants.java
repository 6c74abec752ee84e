package com.vivo.mobilead.model;

/** The ad server's addresses: settings, not constants, so a run can point them elsewhere. */
public class AdModelConstants {
    /** Base URL: system property "ad.host" when this class loads, else the default host. */
    public static String AD_HOST = System.getProperty("ad.host", "https://ad.example/");
    /**
     * Built from AD_HOST when the class loads, so changing AD_HOST later leaves this URL as it
     * was.
     */
    public static String AD_SPLASH_URL = AD_HOST + "ad/splash";
}
