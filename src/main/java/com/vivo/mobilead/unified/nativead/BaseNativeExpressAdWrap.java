package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.view.View;

import com.vivo.ad.model.AdItemData;
import com.vivo.mobilead.callback.ResultCallback;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.util.AdResult;

import java.util.UUID;

/** One native express ad of one network: load, result to the ResultCallback, view, events to the listener. */
public abstract class BaseNativeExpressAdWrap {
    /** Ids each report of this wrap carries. */
    public static class ReportData {
        /**
         * Fresh random ids for each wrap, so the reports of different wraps can be told apart.
         */
        public final String token = UUID.randomUUID().toString();
        public final String requestId = UUID.randomUUID().toString();
        public final String positionId;

        ReportData(String positionId) {
            this.positionId = positionId;
        }
    }

    protected Context context;
    protected AdParams adParams;
    protected UnifiedVivoNativeExpressAdListener adListener;
    protected View expressView;
    protected ReportData reportData;
    protected boolean isBidding;
    /** When the last successful result arrived; exposure time counts from it. */
    protected long loadTime;
    /**
     * Private, so results reach the callback only through notifyAdResult, which also sets
     * loadTime.
     */
    private ResultCallback resultCallback;

    public BaseNativeExpressAdWrap(Context context, AdParams adParams) {
        this.context = context;
        this.adParams = adParams;
        // When adParams is null, the position id is null.
        reportData = new ReportData(adParams == null ? null : adParams.getPositionId());
    }

    public abstract void loadAd();

    /** Loads the ad a bidding round won (its bid info), or fails. */
    public abstract void onAdDataReady(AdItemData adItemData, long startTime);

    /** Builds the ad's view; call after a success result, then read getExpressView(). */
    public abstract void createView();

    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    public void setAdListener(UnifiedVivoNativeExpressAdListener adListener) {
        this.adListener = adListener;
    }

    public View getExpressView() {
        return expressView;
    }

    protected void notifyAdResult(AdResult result) {
        if (result.isSuccess()) {
            // Only a success stamps the time; a later failure keeps the earlier time.
            loadTime = System.currentTimeMillis();
        }
        // With no callback the result is dropped, but loadTime is still set.
        if (resultCallback != null) {
            resultCallback.onResult(result);
        }
    }

    /** The width (dp) to ask the network for: 0 (its own choice) for width <= 0, else at most the screen width. */
    protected int getAcceptedWidth(Context context, int width) {
        // Example: 500 on a 411 dp wide screen gives 411, and -1 gives 0. The cap reads the
        // current configuration, so a rotation changes it.
        return width <= 0 ? 0 : Math.min(width, context.getResources().getConfiguration().screenWidthDp);
    }
}
