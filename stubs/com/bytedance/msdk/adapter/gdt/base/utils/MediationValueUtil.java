// Stand-in for the Pangle mediation adapter's value helper (ad SDK, can't be had here).
package com.bytedance.msdk.adapter.gdt.base.utils;

public class MediationValueUtil {
    /** The default answer for a result type: false, 0 or null. */
    @SuppressWarnings("unchecked")
    public static <T> T checkClassType(Class<T> clazz) {
        if (clazz == Boolean.class || clazz == boolean.class) return (T) Boolean.FALSE;
        if (clazz == Integer.class || clazz == int.class) return (T) Integer.valueOf(0);
        if (clazz == Long.class || clazz == long.class) return (T) Long.valueOf(0);
        if (clazz == Double.class || clazz == double.class) return (T) Double.valueOf(0);
        return null;
    }

    public static <T> T objectValue(Object value, Class<T> clazz, T defaultValue) {
        return clazz.isInstance(value) ? clazz.cast(value) : defaultValue;
    }
}
