// Stand-in for the Pangle/CSJ ad SDK's TTAdNative (ad service, can't be had here): every load
// answers no fill (code 20001) through the listener, unless TTAdSdk.fillEcpm is set; then it
// answers with one ad through the same listener calls the SDK makes.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    static final int NO_FILL = 20001;
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        @Deprecated
        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        @Deprecated
        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<? extends TTFeedAd> ads);
    }

    /**
     * The timeout is ignored here; the SDK fails the load through onSplashLoadFail when no ad
     * arrives within that many milliseconds.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        String ecpm = TTAdSdk.fillEcpm;
        TTAdSdk.post(() -> {
            if (ecpm == null) {
                listener.onSplashLoadFail(new CSJAdError(NO_FILL, "no fill"));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(context, ecpm);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    /**
     * This always gives one ad, whatever the slot asks for; the SDK can return as many ads as the
     * slot's setAdCount allows.
     */
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        String ecpm = TTAdSdk.fillEcpm;
        TTAdSdk.post(() -> {
            if (ecpm == null) listener.onError(NO_FILL, "no fill");
            else listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, ecpm)));
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        String ecpm = TTAdSdk.fillEcpm;
        TTAdSdk.post(() -> {
            if (ecpm == null) {
                listener.onError(NO_FILL, "no fill");
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(ecpm);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        String ecpm = TTAdSdk.fillEcpm;
        TTAdSdk.post(() -> {
            if (ecpm == null) {
                listener.onError(NO_FILL, "no fill");
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd(ecpm);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        });
    }

    /**
     * As with banners, exactly one feed ad comes back regardless of setAdCount, while the SDK may
     * return several.
     */
    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        String ecpm = TTAdSdk.fillEcpm;
        TTAdSdk.post(() -> {
            if (ecpm == null) listener.onError(NO_FILL, "no fill");
            else listener.onFeedAdLoad(Collections.singletonList(new TTFeedAd(context, ecpm)));
        });
    }
}
