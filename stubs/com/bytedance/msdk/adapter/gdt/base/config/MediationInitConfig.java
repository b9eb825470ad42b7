// Stand-in for the Pangle mediation adapter's init config (ad SDK, can't be had here).
package com.bytedance.msdk.adapter.gdt.base.config;

import java.util.Map;

public interface MediationInitConfig {
    Map<String, Object> userPrivacyConfig();

    Map<String, Object> getInitAdnMap();
}
