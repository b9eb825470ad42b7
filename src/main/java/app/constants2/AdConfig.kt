/*
 * String keys naming ad placements (interstitial, native, reward and a membership entry) plus two
 * unit ID strings.
 */
package app.constants2

object AdConfig {
    const val areaResultInterAd = "area_result_inter_ad"
    const val launchInterAd = "launch_inter_ad"
    const val homeNativeAd = "home_native_ad"
    const val mineInterAd = "mine_inter_ad"
    const val arInterAd = "ar_inter_ad"
    const val arRewardAd = "ar_reward_ad"
    const val goMember = "go_member"
    const val interAdMirror = "inter_ad_mirror"
    const val interAdCompass = "inter_ad_compass"
    const val interAdRulerMeasure = "inter_ad_rulermeasure"
    const val interAdWarning = "inter_ad_warning"
    const val interAdAngleMeasure = "inter_ad_anglemeasure"
    const val interAdScreen = "inter_ad_screen"
    const val interAdLevelMeasure = "inter_ad_levelmeasure"

    // 两个ID

    const val unitIdFirst = "YOUR_AD_PLACEMENT_ID_1"
    /**
     * As const val, these are inlined into callers at compile time, so changing one needs
     * dependents recompiled.
     */
    const val unitIdSecond = "YOUR_AD_PLACEMENT_ID_2"
}
