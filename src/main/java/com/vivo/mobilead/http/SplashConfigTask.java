/*
 * Fetches the splash ad configuration for one position as a Callable, so it can be submitted to an
 * executor. The constructor builds the request once. call sends it through HttpExecutor, casts the
 * parsed result to SplashModel and notifies the optional listener. It returns null after an
 * HttpException.
 */
package com.vivo.mobilead.http;

import com.vivo.mobilead.model.AdModelConstants;
import com.vivo.mobilead.model.SplashModel;
import com.vivo.mobilead.parser.ResponseParser;
import com.vivo.mobilead.util.OrientationUtils;

import java.util.HashMap;
import java.util.concurrent.Callable;

public class SplashConfigTask implements Callable<SplashModel> {

    /**
     * May be null, in which case call only returns the model and nobody is notified.
     */
    private SplashListener callback;
    private NetworkRequest request;

    public SplashConfigTask(String positionId, SplashListener callback) {
        this.callback = callback;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("mediaId", positionId);
        // Orientation is read when the task is constructed, not when call runs, so a rotation in
        // between is not reflected in the request.
        params.put("orientationSplash", String.valueOf(OrientationUtils.getOrientation()));
        request = new NetworkRequest(2, AdModelConstants.AD_SPLASH_URL, params, null, new ResponseParser());
    }

    @Override
    public SplashModel call() throws Exception {
        HttpExecutor executor = new HttpExecutor(request);
        try {
            SplashModel model = (SplashModel) executor.doRequest();
            if (callback != null) {
                callback.onSuccess(model);
            }
            return model;
        } catch (HttpException e) {
            if (callback != null) {
                callback.onFailure(e.getErrorCode(), e.getErrorMessage());
            }
        }
        return null;
    }

}
