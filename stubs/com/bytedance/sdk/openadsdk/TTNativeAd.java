// Stand-in for the Pangle/CSJ ad SDK's TTNativeAd (ad service, can't be had here): a filled feed
// ad whose view reports show once attached and click when tapped.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTNativeAd {
    private final MediationBaseManager manager;
    private final View adView;

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    TTNativeAd(Context context, String ecpm) {
        manager = new MediationBaseManager(ecpm);
        adView = new FrameLayout(context);
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public View getAdView() {
        return adView;
    }

    /**
     * The listener is ignored here, so onAdEvent never fires; the SDK reports ad events to this
     * listener.
     */
    public void setAdInteractionListener(TTAdInteractionListener listener) {
    }

    public void registerViewForInteraction(ViewGroup container, View clickView, AdInteractionListener listener) {
        clickView.setOnClickListener(v -> listener.onAdClicked(v, this));
        TTAdSdk.onAttach(adView, () -> {
            manager.onShow();
            listener.onAdShow(this);
        });
    }

    public void destroy() {
        manager.destroy();
    }
}
