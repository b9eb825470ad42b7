// Stand-in for the Pangle/CSJ mediation SDK's privacy settings interface (ad service).
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.List;

public interface IMediationPrivacyConfig {
    boolean isProgrammaticRecommend();

    boolean isLimitPersonalAds();

    List<String> getCustomAppList();

    List<String> getCustomDevImeis();

    boolean isCanUseOaid();
}
