// Stand-in for the Pangle mediation adapter's view-binder reader (ad SDK, can't be had here): reads
// the app's view ids from the bridge function, one key per id in the order of the getters.
package com.bytedance.msdk.adapter.gdt.base.config;

import android.util.SparseArray;

import java.util.Map;
import java.util.function.Function;

public class MApiIMediationViewBinderReversal {
    private final Function<SparseArray<Object>, Object> function;

    public MApiIMediationViewBinderReversal(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }

    private Object get(int key) {
        SparseArray<Object> args = new SparseArray<>();
        args.put(0, key);
        return function.apply(args);
    }

    private int id(int key) {
        Object v = get(key);
        return v instanceof Integer ? (Integer) v : 0;
    }

    public int getLayoutId() {
        return id(1);
    }

    public int getTitleId() {
        return id(2);
    }

    public int getDecriptionTextId() {
        return id(3);
    }

    public int getCallToActionId() {
        return id(4);
    }

    public int getIconImageId() {
        return id(5);
    }

    public int getMainImageId() {
        return id(6);
    }

    public int getMediaViewId() {
        return id(7);
    }

    public int getSourceId() {
        return id(8);
    }

    public int getGroupImage1Id() {
        return id(9);
    }

    public int getGroupImage2Id() {
        return id(10);
    }

    public int getGroupImage3Id() {
        return id(11);
    }

    public int getLogoLayoutId() {
        return id(12);
    }

    public int getShakeViewContainerId() {
        return id(13);
    }

    @SuppressWarnings("unchecked")
    public Map<String, Integer> getExtras() {
        Object v = get(14);
        return v instanceof Map ? (Map<String, Integer>) v : null;
    }
}
