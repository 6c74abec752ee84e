/*
 * Wraps a template ad from the openadsdk ad SDK behind BaseNativeExpressAdWrap. Both loadAd and
 * onAdDataReady go through loadNativeAd, which builds an AdSlot and asks for a single ad. The load
 * callback stores that ad in expressAd, attaches the shared interactionListener and the dislike
 * callback, and then calls render. Whether rendering succeeds or fails decides what notifyAdResult
 * receives. Clicks, shows and closes go to adListener with expressView, and every event also goes
 * to ReportUtil along with reportData and isBidding.
 */
package com.vivo.mobilead.unified.nativeexpress;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.vivo.ad.model.AdItemData;
import com.vivo.mobilead.config.source.AdSource;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.error.ErrorCodeMapper;
import com.vivo.mobilead.unified.base.view.express.TTNativeExpressAdView;
import com.vivo.mobilead.unified.nativead.BaseNativeExpressAdWrap;
import com.vivo.mobilead.util.NetworkUtils;
import com.vivo.mobilead.util.ReportUtil;
import com.vivo.mobilead.util.AdResult;
import com.vivo.mobilead.util.TTAdHelper;

import java.util.List;

public class TTNativeExpressAdWrap extends BaseNativeExpressAdWrap {
    /**
     * 穿山甲模板广告
     */
    private TTNativeExpressAd expressAd;


    /**
     * One listener instance serves every load. Each callback forwards to adListener only when both
     * adListener and expressView are set, so events that arrive before createView are still
     * reported but are not forwarded.
     */
    private TTNativeExpressAd.AdInteractionListener interactionListener = new TTNativeExpressAd.AdInteractionListener() {
        @Override
        public void onAdClicked(View view, int type) {
            if (adListener != null && expressView != null) {
                adListener.onAdClick(expressView);
            }
            ReportUtil.reportClick(
                    "4",
                    String.valueOf(AdSource.TT),
                    reportData.token,
                    reportData.requestId,
                    reportData.positionId,
                    0,
                    false, isBidding);
        }

        @Override
        public void onAdShow(View view, int type) {
            if (adListener != null && expressView != null) {
                adListener.onAdShow(expressView);
            }
            // Exposure time is measured from loadTime, a field of the base class. For example, if
            // loadTime was 1500 ms before the show, 1500 is reported.
            long exposuretime = System.currentTimeMillis() - loadTime;
            ReportUtil.reportShow(
                    "4",
                    String.valueOf(AdSource.TT),
                    reportData.token,
                    reportData.requestId,
                    reportData.positionId,
                    exposuretime,
                    0,
                    isBidding);
        }

        @Override
        public void onRenderFail(View view, String message, int code) {
            // The SDK's own code is translated with ErrorCodeMapper for the caller, but the report
            // below sends the raw code.
            notifyAdResult(new AdResult()
                    .setSource(AdSource.TT)
                    .setCode(ErrorCodeMapper.fromTTCode(code))
                    .setMessage(message)
                    .setSuccess(false));

            // The failed ad is destroyed, but expressAd still holds the reference afterwards.
            if (expressAd != null) {
                expressAd.destroy();
            }
            ReportUtil.reportAdResult(
                    reportData.positionId,
                    reportData.requestId,
                    "4",
                    reportData.token,
                    0,
                    1,
                    2,
                    code,
                    message,
                    AdSource.TT,
                    isBidding);
        }

        @Override
        public void onRenderSuccess(View view, float width, float height) {
            // Success is signalled only once rendering finishes, not when the ad loads. A load
            // followed by a failed render therefore produces a single failure result.
            notifyAdResult(new AdResult()
                    .setSource(AdSource.TT)
                    .setSuccess(true));

            ReportUtil.reportAdResult(
                    reportData.positionId,
                    reportData.requestId,
                    "4",
                    reportData.token,
                    0,
                    1,
                    1,
                    -10000,
                    "",
                    AdSource.TT,
                    isBidding);
        }

        @Override
        public void onAdDismiss() {
            if (adListener != null && expressView != null) {
                adListener.onAdClose(expressView);
            }
        }
    };


    public TTNativeExpressAdWrap(Context context, AdParams params) {
        super(context, params);
    }


    /**
     * Shared by the plain and bidding paths: a non-empty bidResponse is passed to the request as bid
     * data, null or empty makes it an ordinary request. Every early failure reports 402114 through
     * notifyAdResult without touching the ad SDK.
     */
    public void loadNativeAd(String bidResponse) {
        // Every precondition is checked before the SDK is touched. If the SDK is not initialised,
        // there is no context or params, or the position id is empty, the method ends at once with
        // 402114 and sends no request report.
        if (!TTAdHelper.isInitSuccess() || context == null || adParams == null || TextUtils.isEmpty(adParams.getPositionId())) {
            notifyAdResult(new AdResult()
                    .setSource(AdSource.TT)
                    .setCode(402114)
                    .setMessage("暂无广告，请重试")
                    .setSuccess(false));
            return;
        }
        // A videoPolicy of 0 autoplays only when the network type is Wi-Fi, and 1 always
        // autoplays. Any other value leaves autoPlay false.
        int videoPolicy = adParams.getVideoPolicy();
        boolean autoPlay = false;
        // 按视频策略与网络类型决定是否自动播放
        if (videoPolicy == 0) {
            autoPlay = NetworkUtils.getNetworkType(context) == NetworkUtils.TYPE_WIFI;
        } else if (videoPolicy == 1) {
            autoPlay = true;
        }

        // One ad is requested because the load callback only ever uses the first element of the
        // list.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adParams.getPositionId()) //广告位id
                .setIsAutoPlay(autoPlay)
                .setAdCount(1);

        if (!TextUtils.isEmpty(bidResponse)) {
            builder.withBid(bidResponse);
        }

        // A width of zero or less leaves the accepted size unset. Otherwise only the width is
        // constrained, and the height is passed as 0.
        int acceptedWidth = getAcceptedWidth(context, adParams.getNativeExpressWidth());

        if (acceptedWidth > 0) {
            builder.setExpressViewAcceptedSize(acceptedWidth, 0); //期望模板广告view的size,单位dp
        }
        // A new TTAdNative is created from the shared ad manager on each call.
        TTAdNative mTTAdNative = TTAdHelper.getAdManager().createAdNative(context);
        mTTAdNative.loadNativeExpressAd(builder.build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                notifyAdResult(new AdResult()
                        .setSource(AdSource.TT)
                        .setCode(ErrorCodeMapper.fromTTCode(code))
                        .setMessage(message)
                        .setSuccess(false));
                ReportUtil.reportAdResult(
                        reportData.positionId,
                        reportData.requestId,
                        "4",
                        reportData.token,
                        0,
                        1,
                        2,
                        code,
                        message,
                        AdSource.TT,
                        isBidding);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                //获取到广告信息
                if (ads != null && ads.size() > 0 && ads.get(0) != null) {
                    // The listener and dislike callback must be attached before render, because
                    // render reports its result asynchronously through interactionListener.
                    expressAd = ads.get(0);
                    //注册广告监听
                    expressAd.setExpressInteractionListener(interactionListener);
                    /*bindDislike*/
                    setDislikeCallback(expressAd);
                    /*调用render方法进行渲染，结果异步返回*/
                    expressAd.render();
                } else {
                    notifyAdResult(new AdResult()
                            .setSource(AdSource.TT)
                            .setCode(402114)
                            .setMessage("暂无广告，请重试")
                            .setSuccess(false));
                    ReportUtil.reportAdResult(
                            reportData.positionId,
                            reportData.requestId,
                            "4",
                            reportData.token,
                            0,
                            1,
                            2,
                            402114,
                            "暂无广告，请重试",
                            AdSource.TT,
                            isBidding);
                }
            }
        });

        // The request report is sent as soon as loadNativeExpressAd returns, before any load
        // callback has arrived, whatever the outcome turns out to be.
        ReportUtil.reportAdRequest(
                reportData.positionId,
                reportData.requestId,
                "4",
                1,
                0,
                1,
                AdSource.TT,
                1,
                isBidding);
    }


    @Override
    public void onAdDataReady(final AdItemData adItemData, long startTime) {
        // The bid path needs both the item and its bid info. If either is missing, the result is
        // 402114 and no request is made.
        if (adItemData != null && adItemData.getBidInfo() != null) {
            //加载原生
            try {
                // isBidding is set before loading so that every report this load produces carries
                // the bidding flag.
                isBidding = true;
                loadNativeAd(adItemData.getBidInfo().getBidResponse());
            } catch (Exception e) {
                notifyAdResult(new AdResult()
                        .setSource(AdSource.TT)
                        .setMessage("暂无广告，请重试")
                        .setCode(402114)
                        .setSuccess(false));
            }
        } else {
            notifyAdResult(new AdResult()
                    .setSource(AdSource.TT)
                    .setMessage("暂无广告，请重试")
                    .setCode(402114)
                    .setSuccess(false));
        }
    }

    @Override
    public void loadAd() {
        // Passing null makes loadNativeAd skip withBid, so the request is an ordinary one.
        loadNativeAd(null);
    }

    private void setDislikeCallback(TTNativeExpressAd ad) {
        if (ad != null && context != null) {
            // The SDK takes an Activity for the dislike dialog, so when context is not an Activity
            // no dislike callback is registered at all.
            if (context instanceof Activity) {
                ad.setDislikeCallback( (Activity) context, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        // Choosing a dislike reason is treated as closing the ad. Unlike
                        // interactionListener, this checks only adListener, so expressView is
                        // passed along as it is.
                        if (adListener != null) {
                            adListener.onAdClose(expressView);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }
    }

    @Override
    public void createView() {
        // The view wraps whatever expressAd and report ids hold at that moment. Until this runs,
        // interactionListener does not forward events to adListener.
        expressView = new TTNativeExpressAdView(context, expressAd, reportData.token, reportData.requestId, reportData.positionId, isBidding);
    }
}
