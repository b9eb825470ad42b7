/*
 * Wraps one loaded NativeExpressADView as a MediationNativeAd and answers the mediation layer's
 * integer-coded calls on it. The constructor reads the view's bound ad data once and reports
 * pattern, title, description and price through notifyNativeValue. call converts each ValueSet to
 * a SparseArray, and applyFunction dispatches on the function code to render, hand out the view,
 * destroy it, report the destroyed flag or request id, or send win and loss notifications. When
 * runOnMainThread is set, view work goes through AdExecutors or the main looper instead of running
 * on the calling thread.
 */
package mediation.gdt.adapter;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.GdtDrawLoader;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public class GdtNativeAd extends MediationNativeAd {
    /**
     * Volatile because the destroy call (8109) sets it and code 8120 may read it from another
     * thread.
     */
    public volatile boolean destroyed = false;
    /**
     * Forwards video start, pause, completion and errors to the base class's notify methods and
     * ignores the other events. fillNativeValues attaches it only for ads whose pattern type is 2.
     */
    public NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
            notifyOnVideoComplete();
        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
            if (adError != null) {
                notifyOnVideoError(adError.getErrorCode(), adError.getErrorMsg());
            } else {
                // A null error still reports a failure, with code 80004 and a fixed message, so
                // listeners always get an error callback.
                notifyOnVideoError(80004, "aderror is null");
            }
        }

        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
            notifyOnVideoPause();
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long duration) {
        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
            notifyOnVideoStart();
        }
    };
    public NativeExpressADView expressView;
    public NativeAdViewCache adContainer;
    public boolean runOnMainThread;

    /**
     * fillNativeValues runs last because it reads the bound data of expressView, which must
     * already be assigned.
     */
    public GdtNativeAd(NativeAdViewCache nativeAdViewCache, GdtDrawLoader gdtDrawLoader, Function<SparseArray<Object>, Object> function, NativeExpressADView nativeExpressADView, boolean runOnMainThread) {
        super(gdtDrawLoader, function);
        this.expressView = nativeExpressADView;
        this.adContainer = nativeAdViewCache;
        this.runOnMainThread = runOnMainThread;
        fillNativeValues();
    }

    /**
     * Reports a lost auction with the code from GdtMediationHelper.getLossReasonCode. An
     * unrecognised reason maps to -1 and sends nothing. The first argument is always 0 and the
     * third is null.
     */
    public final void sendBiddingLoss(Object obj) {
        final int lossReasonCode = GdtMediationHelper.getLossReasonCode(obj);
        if (lossReasonCode != -1) {
            if (runOnMainThread) {
                AdExecutors.execute(new Runnable() {
                    @Override
                    public void run() {
                        GdtNativeAd.this.expressView.sendLossNotification(0, lossReasonCode, null);
                    }
                });
            } else {
                this.expressView.sendLossNotification(0, lossReasonCode, null);
            }
        }
    }

    /**
     * Builds the value bundle from the bound ad data. Key 8060 gets 5 for pattern type 2, 4 for
     * type 3, and 3 for types 1 and 4 and for any other type.
     */
    public final void fillNativeValues() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        AdData boundData = this.expressView.getBoundData();
        if (boundData.getAdPatternType() == 2) {
            this.expressView.setMediaListener(this.mediaListener);
            sparseArray.put(8060, 5);
        } else if (boundData.getAdPatternType() == 4) {
            sparseArray.put(8060, 3);
        } else if (boundData.getAdPatternType() == 1) {
            sparseArray.put(8060, 3);
        } else if (boundData.getAdPatternType() == 3) {
            sparseArray.put(8060, 4);
        } else {
            sparseArray.put(8060, 3);
        }
        sparseArray.put(8033, true);
        sparseArray.put(8045, boundData.getTitle());
        sparseArray.put(8046, boundData.getDesc());
        sparseArray.put(8059, 3);
        // Client bidding reports the ECPM clamped at zero, so -1 becomes 0.0. Otherwise
        // multi-bidding reports the ECPM level, and if neither mode applies no price is added.
        if (isClientBidding()) {
            sparseArray.put(8016, Double.valueOf(Math.max(boundData.getECPM(), 0.0d)));
        } else if (isMultiBidding()) {
            sparseArray.put(8058, boundData.getECPMLevel());
        }
        sparseArray.put(8033, true);
        notifyNativeValue(sparseArray);
    }

    /**
     * Runs getRequestId through AdExecutors.submit and waits at most 500 ms. A timeout,
     * interruption or failure prints the stack trace and yields null, and a timed-out task is not
     * cancelled.
     */
    public final String getRequestIdWithTimeout() {
        Future<String> future = AdExecutors.submit(new Callable<String>() {
            @Override
            public String call() {
                return getRequestId();
            }
        });
        try {
            return future.get(500, TimeUnit.MILLISECONDS);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the timed path only when runOnMainThread is set; otherwise it reads the id directly on
     * the calling thread.
     */
    public final String resolveRequestId() {
        if (runOnMainThread) {
            return getRequestIdWithTimeout();
        }
        return getRequestId();
    }

    /**
     * Returns null when the view is missing, has no request_id entry, or throws while its extra
     * info is read; otherwise returns that entry's toString.
     */
    public final String getRequestId() {
        Object obj;
        try {
            if (!(expressView == null || (obj = expressView.getExtraInfo().get("request_id")) == null)) {
                return obj.toString();
            }
        } catch (Throwable th) {
        }
        return null;
    }

    /**
     * Reports a dislike with no reason: first the click, with the fixed text and an empty map,
     * then the selection, with index -1 and the same text.
     */
    public void notifyDislikeNoReason() {
        notifyDislikeClick("gdt信息流模板dislike接口无关闭原因", new HashMap<String, String>());
        notifyDislikeSelect(-1, "gdt信息流模板dislike接口无关闭原因");
    }

    @Override
    public <T> T applyFunction(int function, SparseArray<Object> valueBundle, Class<T> clazz) {
        // When runOnMainThread is set, render goes through AdExecutors.runOnUiThread. The null
        // check sits inside the task because expressView is read only when the task runs.
        if (function == 6083) {
            if (this.runOnMainThread) {
                AdExecutors.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (expressView != null) {
                            expressView.render();
                        }
                    }
                });
            } else if (this.expressView != null) {
                this.expressView.render();
            }
        } else if (function == 6081) {
            // Under server bidding, the view's own ECPM is set as its bid before the view is
            // returned.
            if (isServerBidding()) {
                this.expressView.setBidECPM(this.expressView.getECPM());
            }
            return (T) this.expressView;
        } else if (function == 8135) {
            return (T) Boolean.TRUE;
        } else {
            // Marks the ad destroyed and removes the view from the container's list at once. The
            // view's own destroy is posted to the main looper and runs later.
            if (function == 8109) {
                destroyed = true;
                if (this.adContainer.getViews() != null) {
                    this.adContainer.getViews().remove(this.expressView);
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (GdtNativeAd.this.expressView != null) {
                            GdtNativeAd.this.expressView.destroy();
                        }
                    }
                });
            } else if (function == 8120) {
                return (T) Boolean.valueOf(this.destroyed);
            } else {
                if (function == 8142) {
                    if (expressView == null) return MediationValueUtil.checkClassType(clazz);

                    try {
                        if (this.runOnMainThread) {
                            AdExecutors.execute(new Runnable() {
                                @Override
                                public void run() {
                                    // getCpm is cast to int, which drops the fraction, so 123.9 is
                                    // sent as 123.
                                    GdtNativeAd.this.expressView.sendWinNotification((int) getCpm());
                                }
                            });
                        } else {
                            this.expressView.sendWinNotification((int) getCpm());
                        }
                    } catch (Exception e) {
                    }
                } else if (function == 8144) {
                    // The loss reason comes from the map under key 8006, entry
                    // bidding_lose_reason. A missing map or view sends nothing, and exceptions are
                    // swallowed.
                    Map map = MediationValueUtil.objectValue(valueBundle.get(8006), Map.class, null);
                    if (!(map == null || this.expressView == null)) {
                        try {
                            sendBiddingLoss(map.get("bidding_lose_reason"));
                        } catch (Exception e2) {
                        }
                    }
                } else if (function == 8147) {
                    return (T) resolveRequestId();
                }
            }
        }
        // Codes that return nothing specific, such as render, destroy, win and loss, and any
        // unknown code, fall through to the value MediationValueUtil.checkClassType gives for the
        // requested class.
        return MediationValueUtil.checkClassType(clazz);
    }

    @Override
    public <T> T call(int function, ValueSet valueSet, Class<T> clazz) {
        // The ValueSet is converted to a SparseArray so that applyFunction can read its values by
        // integer key.
        return applyFunction(function, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), clazz);
    }

    @Override
    public ValueSet values() {
        return null;
    }
}
