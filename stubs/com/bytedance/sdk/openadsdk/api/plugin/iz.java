/**
 * Stand-in for the ad SDK's plugin folder helper (not served).
 */
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;

import java.io.File;

public class iz {
    /** The app's external files folder of the given type. */
    public static File b(Context context, String type) {
        return context.getExternalFilesDir(type);
    }

    /** The app's files folder. */
    public static File b(Context context) {
        return context.getFilesDir();
    }
}
