/*
 * Wires a CommonTabLayout to a ViewPager2 of tab fragments. bindTabs builds both from the same
 * FragmentTab list, so tab position i shows mainTabList[i].fragment. A tab click drives the pager
 * through the select listener, which then calls the handlers in the shared tabConfig. selectTab
 * sets both views directly instead.
 */
package com.welsalia.base.widget.tab2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import app.tabs.FragmentTab

class TabBuild(
        private val activity: FragmentActivity,
        private val tabLayout: CommonTabLayout,
        private val viewPager2: ViewPager2,

) {

    /**
     * One config for the object's life; a second bindTabs call edits the same instance.
     */
    private val tabConfig = TabConfig()


    fun bindTabs(
            mainTabList: List<FragmentTab>,
            config: TabConfig.() -> Unit = {}
    ) {
        // The handlers are read on each tab event, so later changes to tabConfig still take
        // effect.
        config(tabConfig)
        val mainFragments = mainTabList.map {
            it.fragment
        }
        // Swiping is off, so pages change only through the tab layout or selectTab.
        viewPager2.isUserInputEnabled = false
        // Keeps every tab page alive so switching does not recreate it. An empty list gives 0,
        // which ViewPager2 rejects.
        viewPager2.offscreenPageLimit = mainFragments.size
        viewPager2.adapter = MainTabVp2Adapter(activity, mainFragments)

        // Passed as a new ArrayList in the list's order, the same order the adapter uses.
        tabLayout.setTabData(ArrayList(mainTabList))
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // false switches pages without a scroll animation.
                viewPager2.setCurrentItem(position, false)
                tabConfig.onTabSelect(position)
            }

            override fun onTabReselect(position: Int) {
                tabConfig.onTabReselect(position)
            }
        })
    }


    class MainTabVp2Adapter(fragmentActivity: FragmentActivity, fragmentList: List<Fragment>) :
        FragmentStateAdapter(fragmentActivity) {

        /**
         * FragmentStateAdapter keys pages by position by default, so this order must stay fixed
         * once bound.
         */
        private val fragments = fragmentList

        /**
         * Returns the same fragment instance from the list each time rather than a new one.
         */
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

    }


    fun selectTab(index: Int) {
        // This setter scrolls smoothly, unlike the jump in onTabSelect.
        viewPager2.currentItem = index
        // Moves the strip's highlight too, since nothing here makes the strip follow the pager.
        tabLayout.currentTab = index
    }

    class TabConfig {
        var onTabSelect: (position: Int) -> Unit = {}
        var onTabReselect: (position: Int) -> Unit = {}
    }
}
