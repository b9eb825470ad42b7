// Stand-in for the Pangle mediation adapter's ad slot values (ad SDK, can't be had here).
package com.bytedance.msdk.adapter.gdt.base.config;

import java.util.Map;

public interface MediationAdSlotValueSet {
    Map<String, Object> getParams();

    Map<String, Object> getExtraObject();
}
