// Stand-in for the Pangle/CSJ ad SDK's CSJSplashAd (ad service, can't be had here): a filled
// splash whose view reports show once attached, then closes as its countdown would.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {
    private final MediationBaseManager manager;
    private final View view;
    private SplashAdListener listener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    CSJSplashAd(Context context, String ecpm) {
        manager = new MediationBaseManager(ecpm);
        view = new FrameLayout(context);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onSplashAdClick(this);
        });
        TTAdSdk.onAttach(view, () -> {
            manager.onShow();
            if (listener != null) listener.onSplashAdShow(this);
            // This is posted at once, so close follows show on the next main-loop turn rather than
            // after the SDK's on-screen countdown.
            TTAdSdk.post(() -> {
                if (listener != null) listener.onSplashAdClose(this, 2);
            });
        });
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return view;
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }
}
