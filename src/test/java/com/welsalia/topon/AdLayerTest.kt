package com.welsalia.topon

import adlistener.ATSplashAdListener
import ads.sdk.AdSdkManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.dorronor.chatgpt.util.showInterstitialAd
import com.dorronor.chatgpt.util.showRewardAd
import com.welsalia.common.common.AhzyAdUnitHelper
import com.welsalia.common.data.bean.AdUnitInfo
import com.welsalia.common.util.AdSwitcherUtil
import com.welsalia.topon.module.splash.SplashAdHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The app's ad helpers against the ad SDK stand-in (no fill unless TTAdSdk.fillEcpm is set). */
@RunWith(RobolectricTestRunner::class)
class AdLayerTest {

    private val events = mutableListOf<String>()
    private val globalCallBack = object : TopOnGlobalCallBack {
        override fun onAdLoadFailed(type: TopOnGlobalCallBack.AdType, placementId: String, requestId: String, msg: String?, extra: Map<String, Any?>?) {
            events += "loadFailed $type"
        }

        override fun onReward(placementId: String, requestId: String, ecpm: MediationAdEcpmInfo?, extra: Map<String, Any?>?) {
            events += "reward ${ecpm?.ecpm}"
        }
    }

    private fun activity(): FragmentActivity {
        AdSwitcherUtil.switches = mapOf("ad_all" to "true")
        AhzyAdUnitHelper.adUnits = listOf("INTERSTITIAL", "REWARDED_VIDEO").map { AdUnitInfo(it, "1001", null) }
        AdSdkManager.setTopOnGlobalCallBack(globalCallBack)
        return Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun reset() {
        TTAdSdk.fillEcpm = null
        AdSwitcherUtil.switches = emptyMap()
        AhzyAdUnitHelper.adUnits = emptyList()
    }

    @Test
    fun interstitialWithNoFillRunsThePageAction() {
        var ran = false
        activity().showInterstitialAd("ad_all") { ran = true }
        ShadowLooper.idleMainLooper()
        assertTrue(ran)
        assertEquals(listOf("loadFailed INTERSTITIAL"), events)
    }

    @Test
    fun filledRewardAdReportsTheReward() {
        TTAdSdk.fillEcpm = "2000"
        var granted = false
        activity().showRewardAd("ad_all") { granted = true }
        ShadowLooper.idleMainLooper()
        assertTrue(granted)
        assertEquals(listOf("reward 2000"), events)
    }

    @Test
    fun splashWithNoFillMovesOn() {
        val act = activity()
        var movedOn = false
        SplashAdHelper(act, "1001", listener = object : ATSplashAdListener() {
            override fun onSplashLoadFail(error: CSJAdError?) {
                movedOn = true
            }
        }).loadAd(FrameLayout(act))
        ShadowLooper.idleMainLooper()
        assertTrue(movedOn)
        assertEquals(listOf("loadFailed SPLASH"), events)
    }
}
