// Stand-in for the Pangle/CSJ ad SDK entry point (com.bytedance.sdk.openadsdk.TTAdSdk): the ad
// service can't be had here. It initialises at once and answers every load with no fill, unless a
// test sets fillEcpm.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.IMediationManager;

public class TTAdSdk {
    /** Test hook: null (default) answers every load with no fill; a value such as "1500" fills at that eCPM. */
    public static String fillEcpm = null;
    static TTAdConfig config;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * This only stores the config and ignores the context, which the SDK uses to set itself up.
     */
    public static void init(android.content.Context context, TTAdConfig ttAdConfig) {
        config = ttAdConfig;
    }

    public static void start(Callback callback) {
        if (config == null) callback.fail(4000, "init not called");
        else callback.success();
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    public static IMediationManager getMediationManager() {
        return new IMediationManager();
    }

    /** No e-commerce backup view in the stand-in. */
    public static View getEcMallBackUpView() {
        return null;
    }

    /** SDK callbacks arrive on the main thread, after the call that asked for them. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** A view ad counts as shown once its view is on screen. */
    static void onAttach(View view, Runnable r) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                r.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
