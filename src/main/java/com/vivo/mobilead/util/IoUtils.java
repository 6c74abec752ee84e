/*
 * Closes resources without letting a close failure propagate.
 */
package com.vivo.mobilead.util;

import java.io.Closeable;

public class IoUtils {
    /** Closes each non-null closeable, ignoring errors. */
    public static void closeQuietly(Closeable... closeables) {
        for (Closeable c : closeables) {
            if (c != null) {
                try {
                    // Only Exception and its subclasses are swallowed; an Error still propagates
                    // and skips the remaining closeables.
                    c.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
