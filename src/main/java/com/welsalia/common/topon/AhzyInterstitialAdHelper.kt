/*
 * Decides whether a page action waits behind an interstitial or a mixed splash ad. unitId first
 * checks the named switch in AdSwitcherUtil, then asks AhzyAdUnitHelper for the unit id. Any miss
 * makes the caller run its action at once, with no ad and no loading hooks. When an ad is used,
 * the optional loading hooks bracket the load, and listener routes the ad's error, load and close
 * events back to the same action.
 */
package com.welsalia.common.topon

import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.welsalia.common.common.AhzyAdUnitHelper
import com.welsalia.common.util.AdSwitcherUtil
import com.welsalia.topon.module.interstitial.InterstitialAdHelper
import com.welsalia.topon.module.interstitial.InterstitialAdListener

/**
 * The ad facade of the pages: with the switch off or no unit id the action runs at once; otherwise
 * the ad is shown and the action runs when it closes, or when it fails to load and
 * successWhenLoadFail is set (else failAction runs).
 */
class AhzyInterstitialAdHelper {
    /**
     * Every member lives in the companion, so pages call these helpers without creating an
     * instance.
     */
    companion object {

        /** A switcher name never starts with a digit (that would be a unit id). */
        fun startsWithNumber(s: String): Boolean = s.firstOrNull()?.isDigit() == true

        /**
         * Shorthand with the default switch and successWhenLoadFail left true. onClosed therefore
         * runs whether the ad closes, fails to load, or is switched off.
         */
        fun showInterstitial(activity: FragmentActivity, onClosed: () -> Unit = {}) {
            showInterstitialAd(activity, action = onClosed)
        }

        fun showInterstitialAd(
            activity: FragmentActivity,
            adSwitcher: String? = "ad_all",
            startLoadingAction: (() -> Unit)? = null, finishLoadingAction: (() -> Unit)? = null,
            successWhenLoadFail: Boolean = true, failAction: (() -> Unit)? = null,
            action: () -> Unit
        ) {
            // The elvis return runs the action and stops here, so the loading hooks only fire once
            // an ad load really starts.
            val id = unitId(AhzyAdUnitHelper.AdUnitType.INTERSTITIAL, adSwitcher) ?: return action()
            startLoadingAction?.invoke()
            InterstitialAdHelper.autoShow(
                activity, id.first, extraData = id.second,
                aTInterstitialAutoLoadListener = listener(finishLoadingAction, successWhenLoadFail, failAction, action)
            )
        }

        /**
         * Same flow as showInterstitialAd, but it needs both an interstitial unit and a splash
         * unit under the same switch and passes both to InterstitialAdHelper.showMixedSplash.
         */
        fun showMixedSplashAd(
            activity: FragmentActivity,
            adSwitcher: String? = "ad_all",
            startLoadingAction: (() -> Unit)? = null, finishLoadingAction: (() -> Unit)? = null,
            successWhenLoadFail: Boolean = true, failAction: (() -> Unit)? = null,
            action: () -> Unit
        ) {
            // If either unit id is missing, the action runs directly and no ad is loaded at all.
            val id = unitId(AhzyAdUnitHelper.AdUnitType.INTERSTITIAL, adSwitcher) ?: return action()
            val splashId = unitId(AhzyAdUnitHelper.AdUnitType.SPLASH, adSwitcher) ?: return action()
            startLoadingAction?.invoke()
            InterstitialAdHelper.showMixedSplash(
                activity, id.first, splashId.first,
                interExtraData = id.second, splashExtraData = splashId.second,
                aTInterstitialAutoLoadListener = listener(finishLoadingAction, successWhenLoadFail, failAction, action)
            )
        }

        /** The unit id and its extra data, or null when the switch is off or there is no id. */
        internal fun unitId(type: AhzyAdUnitHelper.AdUnitType, adSwitcher: String?): Pair<String, Map<String, Any>?>? {
            // A null adSwitcher skips the switch check and goes straight to the unit lookup.
            adSwitcher?.let {
                // Throws rather than returning null, so passing a unit id where a switch name
                // belongs fails at the call site.
                if (startsWithNumber(it)) throw IllegalArgumentException("adSwitcher start with number")
                if (!AdSwitcherUtil.isSwitchOn(it)) return null
            }
            val res = AhzyAdUnitHelper.getAdUnitInfo(type, adSwitcher)
            val id = res?.thirdAdUnitId
            // isNullOrEmpty smart-casts res to non-null in the else branch, which is why
            // adExtraData is read without a safe call.
            return if (id.isNullOrEmpty()) null else id to res.adExtraData
        }

        private fun listener(
            finishLoadingAction: (() -> Unit)?, successWhenLoadFail: Boolean,
            failAction: (() -> Unit)?, action: () -> Unit
        ) = object : InterstitialAdListener() {
            // finishLoadingAction also runs on error, so a loading state started by
            // startLoadingAction ends on both outcomes. With successWhenLoadFail set, the page
            // action still goes ahead.
            override fun onError(code: Int, message: String?) {
                finishLoadingAction?.invoke()
                if (successWhenLoadFail) action() else failAction?.invoke()
            }

            // Only ends the loading state; the action waits for onAdClose.
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                finishLoadingAction?.invoke()
            }

            // The action runs only after the ad closes. finishLoadingAction is not called here
            // because it already ran when the ad loaded.
            override fun onAdClose() {
                action()
            }
        }
    }
}
