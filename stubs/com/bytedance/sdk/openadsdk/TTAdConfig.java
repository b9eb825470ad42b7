// Stand-in for the Pangle/CSJ ad SDK's TTAdConfig (ad service, can't be had here).
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

public class TTAdConfig {
    public String appId;
    public boolean useMediation;
    public boolean debug;
    public TTCustomController customController;
    public MediationConfig mediationConfig;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            config.useMediation = useMediation;
            return this;
        }

        public Builder customController(TTCustomController controller) {
            config.customController = controller;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setMediationConfig(MediationConfig mediationConfig) {
            config.mediationConfig = mediationConfig;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
