/*
 * Wraps TabBuild to bind fragment tabs to a CommonTabLayout and a ViewPager2. It adds click
 * tagging and an optional interstitial ad whenever a tab is selected. initTabs installs its
 * onTabSelect hook before the caller's config block runs, so a config that sets onTabSelect
 * replaces the hook. adShownTabs records, for this instance, the positions whose interstitial has
 * already finished.
 */
package com.welsalia.common.widget

import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.tabs.FragmentTab
import com.welsalia.base.widget.tab2.TabBuild
import com.welsalia.common.common.ClickTracker
import com.welsalia.common.topon.AhzyInterstitialAdHelper
import com.flyco.tablayout.CommonTabLayout

class AhzyTabBuild(
    private val activity: FragmentActivity,
    private val tabLayout: CommonTabLayout,
    private val viewPager2: ViewPager2,
) {

    private val tabBuilder = TabBuild(activity, tabLayout, viewPager2)

    /**
     * A position enters this set through the onClosed callback. That callback also runs when the
     * ad fails or is switched off, so each tab gets at most one completed attempt per instance.
     */
    private val adShownTabs = ArraySet<Int>()

    fun initTabs(
        mainTabList: List<FragmentTab>,
        tabSelectInterstitialAdType: TabSelectInterstitialAdType = TabSelectInterstitialAdType.FirstClick,
        config: TabBuild.TabConfig.() -> Unit = {},
    ) {
        this.tabBuilder.bindTabs(mainTabList) {
            onTabSelect = { position ->
                (tabLayout.children.firstOrNull() as? ViewGroup)?.also {
                    it.getChildAt(position)?.let {
                        ClickTracker.tagView(
                            it,
                            position.toString(),
                        )
                    }
                }
                maybeShowInterstitial(tabSelectInterstitialAdType, position)
            }

            // Runs after onTabSelect is set, so the caller's config has the last word on every
            // TabConfig field.
            config.invoke(this)
        }
    }

    /**
     * Sets both the tab strip and the pager, so they stay in step when the tab is changed from
     * code.
     */
    fun selectTab(currentTab: Int, smoothScroll: Boolean = false) {
        tabLayout.currentTab = currentTab
        viewPager2.setCurrentItem(currentTab, smoothScroll)
    }

    enum class TabSelectInterstitialAdType {
        None,
        FirstClick,
        Always,
    }

    private fun maybeShowInterstitial(tabSelectInterstitialAdType: TabSelectInterstitialAdType, position: Int) {
        if (tabSelectInterstitialAdType == TabSelectInterstitialAdType.None) return
        if (tabSelectInterstitialAdType == TabSelectInterstitialAdType.FirstClick) {
            // Each tab shows the interstitial only until it has been shown once for that tab.
            if (position !in adShownTabs) {
                // Until the ad finishes, tapping the same tab again requests another ad, because
                // the position is only added in the callback.
                AhzyInterstitialAdHelper.showInterstitial(activity) {
                    adShownTabs += position
                }
            }
        } else if (tabSelectInterstitialAdType == TabSelectInterstitialAdType.Always) {
            AhzyInterstitialAdHelper.showInterstitial(activity)
        }
    }
}
