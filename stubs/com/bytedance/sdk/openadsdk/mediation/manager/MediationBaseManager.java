// Stand-in for the Pangle/CSJ mediation SDK's per-ad mediation manager (ad service, can't be had
// here): the filled ad's eCPM, ready until destroyed.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    private final MediationAdEcpmInfo ecpm;
    private boolean shown;
    private boolean destroyed;

    public MediationBaseManager(String ecpm) {
        this.ecpm = new MediationAdEcpmInfo(ecpm);
    }

    public MediationAdEcpmInfo getBestEcpm() {
        return ecpm;
    }

    /** Null until the ad has been shown. */
    public MediationAdEcpmInfo getShowEcpm() {
        return shown ? ecpm : null;
    }

    public boolean isReady() {
        return !destroyed && !shown;
    }

    public void destroy() {
        destroyed = true;
    }

    public void onShow() {
        shown = true;
    }
}
