/*
 * Drives the main activity with the tab host shadowed: it builds the activity, then turns the ad
 * switch and an interstitial ad unit on, and records each ad type the ad SDK is asked for through
 * a global callback. Clicking the third tab must request one interstitial, set the static tab
 * index, and show the works fragment tagged "2" while tag "0" is hidden. Posting a GotoHomeEvent
 * on the default EventBus must bring tab 0 back.
 */
package com.bradelio.fasttoremovewatermark.module.main

import ads.sdk.AdSdkManager
import android.os.Looper
import android.widget.TabHost
import com.bradelio.fasttoremovewatermark.DeviceTabHost
import com.bradelio.fasttoremovewatermark.DeviceTabSpec
import com.bradelio.fasttoremovewatermark.R
import com.bradelio.fasttoremovewatermark.data.event.GotoHomeEvent
import com.bradelio.fasttoremovewatermark.module.works.WatermarkVestWorksFragment
import com.welsalia.common.common.AhzyAdUnitHelper
import com.welsalia.common.data.bean.AdUnitInfo
import com.welsalia.common.util.AdSwitcherUtil
import com.welsalia.topon.TopOnGlobalCallBack
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceTabHost::class, DeviceTabSpec::class])
class NewMainActivityTest {

    @After
    fun tearDown() {
        // Both are global singletons written by the test. Emptying them keeps later tests in the
        // same process from running with ads on.
        AdSwitcherUtil.switches = emptyMap()
        AhzyAdUnitHelper.adUnits = emptyList()
    }

    @Test
    fun switchingTabsRunsTheInterstitialStepAndShowsTheTab() {
        val main = Robolectric.buildActivity(NewMainActivity::class.java).setup().get()
        // The switches and ad units arrive from the server after start-up: the tab interstitial is on.
        AdSwitcherUtil.switches = mapOf("ad_all" to "true")
        // These are set after setup(), so start-up has already run with no ad unit. Only the tab
        // switch sees this interstitial.
        AhzyAdUnitHelper.adUnits = listOf(AdUnitInfo("INTERSTITIAL", "1001", null))
        val requested = mutableListOf<TopOnGlobalCallBack.AdType>()
        AdSdkManager.setTopOnGlobalCallBack(object : TopOnGlobalCallBack {
            override fun onAdRequest(type: TopOnGlobalCallBack.AdType, placementId: String, requestId: String, extra: Map<String, Any?>?) {
                requested += type
            }
        })
        val tabHost = main.findViewById<TabHost>(R.id.tabhost)
        val fragments = main.supportFragmentManager

        // Child 2 is the third tab. The main looper is drained next so that the click's fragment
        // transaction and ad step finish before the asserts.
        tabHost.tabWidget.getChildTabViewAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, NewMainActivity.tabIndex)
        assertTrue(fragments.findFragmentByTag("2") is WatermarkVestWorksFragment)
        assertTrue(fragments.findFragmentByTag("2")!!.isVisible)
        assertFalse(fragments.findFragmentByTag("0")!!.isVisible)
        // The list holds exactly one entry, so one interstitial was asked for by the switch and
        // none by start-up.
        assertEquals(listOf(TopOnGlobalCallBack.AdType.INTERSTITIAL), requested)

        // The empty works list's button: back to Home.
        EventBus.getDefault().post(GotoHomeEvent())
        // The event's effects run on the main looper, so it must be drained before currentTab can
        // read 0.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, tabHost.currentTab)
        assertTrue(fragments.findFragmentByTag("0")!!.isVisible)
        assertFalse(fragments.findFragmentByTag("2")!!.isVisible)
    }
}
