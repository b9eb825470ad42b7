// Stand-in for the Pangle/CSJ ad SDK's AdSlot (ad service, can't be had here): the request's
// settings, only those the app sets.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public static class Builder {
        private final AdSlot slot = new AdSlot();

        /**
         * The setters drop their values here; the SDK's builder stores each one on the slot that
         * build returns.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setUserData(String userData) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
