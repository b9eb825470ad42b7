/*
 * Runs the app's reward-ad helper against TTAdSdk with a fill eCPM set, and checks that both the
 * caller's reward block and the global callback see the reward. activity() sets the ad switch, one
 * rewarded ad unit and the global callback before building the activity. reset clears that static
 * state and the fill after each test.
 */
package com.welsalia.topon

import ads.sdk.AdSdkManager
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.dorronor.chatgpt.util.showRewardAd
import com.welsalia.common.common.AhzyAdUnitHelper
import com.welsalia.common.data.bean.AdUnitInfo
import com.welsalia.common.util.AdSwitcherUtil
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

    /**
     * Each callback appends one line, so the test can assert the exact sequence of events.
     */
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
        // Turns on the "ad_all" switch and registers one REWARDED_VIDEO unit with id 1001 before
        // the helper is called.
        AdSwitcherUtil.switches = mapOf("ad_all" to "true")
        AhzyAdUnitHelper.adUnits = listOf(AdUnitInfo("REWARDED_VIDEO", "1001", null))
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
    fun filledRewardAdReportsTheReward() {
        // The eCPM set here must come back in the reward event as 2000.
        TTAdSdk.fillEcpm = "2000"
        var granted = false
        activity().showRewardAd("ad_all") { granted = true }
        // Idling the main looper delivers the load and show callbacks posted there.
        ShadowLooper.idleMainLooper()
        assertTrue(granted)
        // Exactly one event is expected: a reward carrying the 2000 eCPM, with no load failure.
        assertEquals(listOf("reward 2000"), events)
    }
}
