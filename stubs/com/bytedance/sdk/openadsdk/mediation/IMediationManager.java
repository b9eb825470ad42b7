// Stand-in for the Pangle/CSJ mediation SDK's manager (ad service, can't be had here): preloading
// is accepted and does nothing.
package com.bytedance.sdk.openadsdk.mediation;

import android.app.Activity;

import java.util.List;

public class IMediationManager {
    public void preload(Activity activity, List<MediationPreloadRequestInfo> requests, int parallel, int interval) {
    }
}
