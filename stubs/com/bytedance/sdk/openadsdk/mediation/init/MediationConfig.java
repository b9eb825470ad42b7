// Stand-in for the Pangle/CSJ mediation SDK's MediationConfig (ad service).
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationConfig {
    public MediationConfigUserInfoForSegment userInfoForSegment;

    public static class Builder {
        private final MediationConfig config = new MediationConfig();

        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment info) {
            config.userInfoForSegment = info;
            return this;
        }

        public MediationConfig build() {
            return config;
        }
    }
}
