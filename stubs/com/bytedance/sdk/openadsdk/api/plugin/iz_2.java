// Stand-in for the Pangle/CSJ ad SDK's obfuscated storage-folder helper (api.plugin.iz_2; ad SDK,
// can't be had here): the app's external files folder of a type, and its own files folder.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;

import java.io.File;

public class iz_2 {
    public static File b(Context context, String type) {
        return context.getExternalFilesDir(type);
    }

    public static File b(Context context) {
        return context.getFilesDir();
    }
}
