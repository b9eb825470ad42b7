/*
 * Holds the ad unit list and finds one by type: the first unit whose adUnitType equals the enum's
 * name, such as "BANNER", else null.
 */
package com.welsalia.common.common

import com.welsalia.common.data.bean.AdUnitInfo

/** The ad units the ad server set for this app (loaded at start-up); none by default. */
object AhzyAdUnitHelper {

    enum class AdUnitType { SPLASH, INTERSTITIAL, REWARDED_VIDEO, NATIVE, BANNER }

    var adUnits: List<AdUnitInfo> = emptyList()

    /** The unit of [type]; the server sets one unit a type, whichever switch shows it. */
    fun getAdUnitInfo(type: AdUnitType, adSwitcher: String?): AdUnitInfo? =
        adUnits.firstOrNull { it.adUnitType == type.name }
}
