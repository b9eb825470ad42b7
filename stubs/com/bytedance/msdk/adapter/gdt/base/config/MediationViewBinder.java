// Stand-in for the Pangle mediation adapter's MediationViewBinder (ad SDK, can't be had here): the
// ids of a native ad layout's views, taken and not kept.
package com.bytedance.msdk.adapter.gdt.base.config;

import java.util.Map;

public class MediationViewBinder {
    public static class Builder {
        private final MediationViewBinder binder = new MediationViewBinder();

        /**
         * Every setter here ignores its id, and build returns a binder with none set; the SDK's
         * builder keeps each id on the binder it builds.
         */
        public Builder(int layoutId) {
        }

        public Builder titleId(int id) {
            return this;
        }

        public Builder descriptionTextId(int id) {
            return this;
        }

        public Builder callToActionId(int id) {
            return this;
        }

        public Builder iconImageId(int id) {
            return this;
        }

        public Builder mainImageId(int id) {
            return this;
        }

        public Builder mediaViewIdId(int id) {
            return this;
        }

        public Builder sourceId(int id) {
            return this;
        }

        public Builder groupImage1Id(int id) {
            return this;
        }

        public Builder groupImage2Id(int id) {
            return this;
        }

        public Builder groupImage3Id(int id) {
            return this;
        }

        public Builder logoLayoutId(int id) {
            return this;
        }

        public Builder shakeViewContainerId(int id) {
            return this;
        }

        public Builder addExtras(Map<String, Integer> extras) {
            return this;
        }

        public MediationViewBinder build() {
            return binder;
        }
    }
}
