package com.vivo.mobilead.http;

import com.vivo.mobilead.model.SplashModel;

/** Receives the outcome of a SplashConfigTask. */
public interface SplashListener {
    void onSuccess(SplashModel model);

    void onFailure(int code, String message);
}
