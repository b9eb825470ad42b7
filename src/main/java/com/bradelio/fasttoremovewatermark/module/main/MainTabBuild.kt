package com.bradelio.fasttoremovewatermark.module.main

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.bradelio.fasttoremovewatermark.R
import com.bradelio.fasttoremovewatermark.module.home.VestHomeFragment
import com.bradelio.fasttoremovewatermark.module.mine.MineFragment
import com.bradelio.fasttoremovewatermark.module.tool.ToolVestFragment
import com.bradelio.fasttoremovewatermark.module.works.WatermarkVestWorksFragment
import tabbuilder.TabBuilder

/**
 * Supplies the four parallel tab tables to TabBuilder. Entry i of the texts, icons, selected
 * icons and fragments all describe tab i, so the four lists must keep the same length and order.
 */
class MainTabBuild(
    mContext: Context,
    manager: FragmentManager,
    mTabHost: StableFragmentTabHost,
    private val mColor: Int,
    private var mLayout: Int
) : TabBuilder(
    mTabHost, manager, mContext
) {
    private val tabTexts = arrayOf(
        R.string.tab_home,
        R.string.tab_tool,
        R.string.tab_work,
        R.string.tab_mine
    )

    override fun getTabTexts(): Array<Int> {
        return tabTexts
    }

    override fun getTabIcons(): Array<Int>? {
        // toTypedArray copies the list, so a caller gets a fresh array and cannot change tabIconList
        // through it.
        return tabIconList.toTypedArray()
    }


    override fun getLayContentId(): Int {
        return mLayout
    }

    override fun getTabItemLayoutId(): Int {
        return R.layout.layout_tab_item
    }

    override fun getTabSelectColor(): Int {
        return mColor
    }

    override fun getTabSelectIcons(): Array<Int>? {
        return tabSelectIconList.toTypedArray()
    }


    override fun isNeedKeepTabFragmentWhenLeave(): Boolean {
        return true
    }

    /**
     * Icons for tabs that are not selected, in the same order as tabTexts.
     */
    val tabIconList = mutableListOf(
        R.drawable.icon_home_normal,
        R.drawable.icon_tools_normal,
        R.drawable.icon_works_normal,
        R.drawable.icon_mine_normal
    )

    val tabSelectIconList = mutableListOf(
        R.drawable.icon_home_select,
        R.drawable.icon_tools_select,
        R.drawable.icon_works_select,
        R.drawable.icon_mine_select,
    )

    /**
     * Fragment classes, not instances, one per tab in tab order.
     */
    val fragmentList: MutableList<Class<*>> = mutableListOf(
        VestHomeFragment::class.java,
        ToolVestFragment::class.java,
        WatermarkVestWorksFragment::class.java,
        MineFragment::class.java
    )


    override fun getFragments(): Array<Class<*>> {
        return fragmentList.toTypedArray()
    }


}
