package com.vivo.mobilead.util;

/** Facts about the device the reports carry. */
public class DeviceInfo {
    private static final DeviceInfo INSTANCE = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    /** The VM's HTTP user agent. */
    public String getUserAgent() {
        // Returns "Dalvik" when the property is unset.
        return System.getProperty("http.agent", "Dalvik");
    }
}
