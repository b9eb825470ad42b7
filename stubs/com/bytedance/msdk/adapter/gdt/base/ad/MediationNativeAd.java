// Stand-in for the Pangle mediation adapter's native ad base (ad SDK, can't be had here): an
// adapter ad that hands its values and events to the mediation bridge function.
package com.bytedance.msdk.adapter.gdt.base.ad;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;

import java.util.Map;
import java.util.function.Function;

public abstract class MediationNativeAd {
    private final MediationAdLoaderBaseFunction loader;
    private final Function<SparseArray<Object>, Object> bridge;
    private double cpm;

    public MediationNativeAd(MediationAdLoaderBaseFunction loader, Function<SparseArray<Object>, Object> bridge) {
        this.loader = loader;
        this.bridge = bridge;
    }

    public abstract <T> T applyFunction(int function, SparseArray<Object> values, Class<T> clazz);

    public abstract <T> T call(int function, ValueSet values, Class<T> clazz);

    public abstract ValueSet values();

    public boolean isClientBidding() {
        return loader.getBiddingType() == 1;
    }

    public boolean isServerBidding() {
        return loader.getBiddingType() == 2;
    }

    public boolean isMultiBidding() {
        return loader.getBiddingType() == 3;
    }

    public double getCpm() {
        return cpm;
    }

    /** Values by key; 8016 is the bid price. */
    public void notifyNativeValue(SparseArray<Object> values) {
        Object price = values.get(8016);
        if (price instanceof Double) cpm = (Double) price;
        notify("native_value", values);
    }

    public void notifyOnVideoStart() {
        notify("video_start", null);
    }

    public void notifyOnVideoPause() {
        notify("video_pause", null);
    }

    public void notifyOnVideoComplete() {
        notify("video_complete", null);
    }

    public void notifyOnVideoError(int code, String msg) {
        notify("video_error", code + " " + msg);
    }

    public void notifyDislikeClick(String reason, Map<String, String> extra) {
        notify("dislike_click", reason);
    }

    public void notifyDislikeSelect(int position, String reason) {
        notify("dislike_select", reason);
    }

    private void notify(String event, Object value) {
        if (bridge == null) return;
        SparseArray<Object> args = new SparseArray<>();
        args.put(0, event);
        args.put(1, value);
        bridge.apply(args);
    }
}
