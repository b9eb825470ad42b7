/**
 * Stand-in for the ad SDK's log helper (not served): logs a caught throwable.
 */
package com.bytedance.sdk.component.utils;

import android.util.Log;

public class v {
    public static void b(Throwable t) {
        Log.w("v", t);
    }
}
