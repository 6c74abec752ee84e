/*
 * Declares the single callback through which an AdResult is delivered.
 */
package com.vivo.mobilead.callback;

import com.vivo.mobilead.util.AdResult;

public interface ResultCallback {
    void onResult(final AdResult result);
}
