// Stand-in for the Pangle mediation adapter's value converter (ad SDK, can't be had here).
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public class AdnAdapterValueSetBuilder {
    public static SparseArray<Object> converToSparseArray(ValueSet valueSet) {
        SparseArray<Object> out = new SparseArray<>();
        if (valueSet != null) {
            for (int key : valueSet.keys()) out.put(key, valueSet.objectValue(key, Object.class));
        }
        return out;
    }
}
