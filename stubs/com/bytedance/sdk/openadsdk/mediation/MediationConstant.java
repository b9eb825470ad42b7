// Stand-in for the Pangle/CSJ mediation SDK's MediationConstant (ad service): the bidding loss
// reasons only.
package com.bytedance.sdk.openadsdk.mediation;

public class MediationConstant {
    public enum BiddingLossReason {
        LOW_PRICE(1), TIME_OUT(2), NO_AD(3), OTHER(10001);

        private final int reason;

        BiddingLossReason(int reason) {
            this.reason = reason;
        }

        public int getLossReason() {
            return reason;
        }
    }
}
