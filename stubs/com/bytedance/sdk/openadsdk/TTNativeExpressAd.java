// Stand-in for the Pangle/CSJ ad SDK's TTNativeExpressAd (ad service, can't be had here): a filled
// banner whose view renders and reports show once attached, and click when tapped.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTNativeExpressAd {
    private final MediationBaseManager manager;
    private final View view;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    TTNativeExpressAd(Context context, String ecpm) {
        manager = new MediationBaseManager(ecpm);
        view = new FrameLayout(context);
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public View getExpressAdView() {
        return view;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        view.setOnClickListener(v -> listener.onAdClicked(v, 1));
        TTAdSdk.onAttach(view, () -> {
            listener.onRenderSuccess(view, view.getWidth(), view.getHeight());
            manager.onShow();
            listener.onAdShow(view, 1);
        });
    }

    /**
     * The body is empty here, so the callback never gets onShow, onSelected or onCancel; the SDK
     * calls it from its dislike dialog.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void destroy() {
        manager.destroy();
    }
}
