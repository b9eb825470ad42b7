// Stand-in for the Pangle/CSJ ad SDK's obfuscated logger (component.utils.v; ad SDK, can't be had
// here): logs a throwable.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public class v {
    public static void b(Throwable t) {
        Log.e("TTAd", "", t);
    }
}
