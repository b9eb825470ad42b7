// Stand-in for the Kuaishou ad SDK's obfuscated thread helper (com.kwad.sdk.utils.bw; ad SDK,
// can't be had here): runs a task on the main thread.
package com.kwad.sdk.utils;

import android.os.Handler;
import android.os.Looper;

public class bw {
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else new Handler(Looper.getMainLooper()).post(runnable);
    }
}
