// Stand-in for the Pangle/CSJ ad SDK's TTFeedAd (ad service, can't be had here).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTFeedAd extends TTNativeAd {
    TTFeedAd(Context context, String ecpm) {
        super(context, ecpm);
    }
}
