/*
 * Sets up a tab host whose tabs come from arrays indexed by tab position, and manages the tab
 * fragments itself. buildTab must run once before use: it prepares the host, adds one tab per text
 * with a placeholder content view, and wires clicks and tab changes to showTab. showTab restyles
 * every tab, then swaps fragments in one transaction, creating each fragment the first time its
 * tab is shown.
 */
package tabbuilder

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost

/**
 * Builds the tabs of a [StableFragmentTabHost]: tab i (id "i") shows text i, icon i (the selected
 * icon when selected, its text then in the select color) and fragment i in [getLayContentId].
 * Leaving a tab hides its fragment when [isNeedKeepTabFragmentWhenLeave], else detaches it.
 */
abstract class TabBuilder(
    private val mTabHost: StableFragmentTabHost,
    private val mFragmentManager: FragmentManager,
    private val mContext: Context
) {
    /**
     * Its size sets the tab count. Icons, select icons and fragments are read at the same indices,
     * so getFragments needs at least as many entries.
     */
    abstract fun getTabTexts(): Array<Int>
    abstract fun getTabIcons(): Array<Int>?
    abstract fun getTabSelectIcons(): Array<Int>?
    abstract fun getLayContentId(): Int
    abstract fun getTabItemLayoutId(): Int
    abstract fun getTabSelectColor(): Int
    abstract fun isNeedKeepTabFragmentWhenLeave(): Boolean
    abstract fun getFragments(): Array<Class<*>>

    interface OnTabClickListener {
        fun onTabClick(v: View?, index: Int)
    }

    private var onTabClickListener: OnTabClickListener? = null
    private var onTabChangeListener: ((String) -> Unit)? = null
    private val tabViews = mutableListOf<View>()
    /**
     * Captured from each tab's TextView after its text is set. Every tab overwrites it, so the
     * last tab's colors are what unselected tabs get back.
     */
    private var textColors: ColorStateList? = null
    private var current: Fragment? = null

    fun setOnTabClickListener(listener: OnTabClickListener) {
        onTabClickListener = listener
    }

    fun setOnTabChangeListener(listener: (String) -> Unit) {
        onTabChangeListener = listener
    }

    fun buildTab() {
        mTabHost.setup(mContext, mFragmentManager, getLayContentId())
        // The tab id is the index as a string, so toInt() recovers the position. The external
        // listener hears about the change only after showTab.
        mTabHost.setOnTabChangedListener { tabId ->
            showTab(tabId.toInt())
            onTabChangeListener?.invoke(tabId)
        }
        getTabTexts().forEachIndexed { index, text ->
            val view = LayoutInflater.from(mContext).inflate(getTabItemLayoutId(), mTabHost.tabWidget, false)
            find(view, TextView::class.java)?.let { it.setText(text); textColors = it.textColors }
            tabViews.add(view)
            // The host's own content is a blank View. The real fragments are added by showTab into
            // getLayContentId.
            mTabHost.addTab(mTabHost.newTabSpec(index.toString()).setIndicator(view).setContent { View(mContext) })
            view.setOnClickListener {
                // The click is reported before the tab is selected.
                onTabClickListener?.onTabClick(it, index)
                mTabHost.currentTab = index
            }
        }
        // Adding the first tab selects it; this shows it also where that sends no change.
        showTab(mTabHost.currentTab)
    }

    private fun styleTabs(index: Int) {
        tabViews.forEachIndexed { i, view ->
            val icons = if (i == index) getTabSelectIcons() else getTabIcons()
            // A missing icon array, or an index past its end, leaves the image unchanged, since
            // getOrNull gives null.
            icons?.getOrNull(i)?.let { find(view, ImageView::class.java)?.setImageResource(it) }
            val text = find(view, TextView::class.java)
            // Unselected tabs get back the saved original colors. If no TextView was found, their
            // colors stay untouched.
            if (i == index) text?.setTextColor(getTabSelectColor()) else textColors?.let { text?.setTextColor(it) }
        }
    }

    private fun showTab(index: Int) {
        styleTabs(index)
        val tag = index.toString()
        // Returns before any transaction when that tab's fragment is already current, so only the
        // styling is redone, for example on the repeated call from buildTab.
        if (current?.tag == tag) return
        val transaction = mFragmentManager.beginTransaction()
        // hide keeps the fragment's view alive. detach destroys the view but keeps the fragment in
        // the manager, so attach can bring it back.
        current?.let { if (isNeedKeepTabFragmentWhenLeave()) transaction.hide(it) else transaction.detach(it) }
        // Looks the fragment up by the tag "index", so a fragment already in the manager under
        // that tag is reused instead of duplicated.
        val fragment = mFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            // Built by the fragment factory from the class name, so each fragment class needs a
            // constructor the factory can call, a no-argument one by default.
            val created = mFragmentManager.fragmentFactory.instantiate(mContext.classLoader, getFragments()[index].name)
            transaction.add(getLayContentId(), created, tag)
            current = created
        } else {
            if (isNeedKeepTabFragmentWhenLeave()) transaction.show(fragment) else transaction.attach(fragment)
            current = fragment
        }
        // commitAllowingStateLoss does not throw after onSaveInstanceState, but a change committed
        // then may not be saved.
        transaction.commitAllowingStateLoss()
    }

    /**
     * A depth-first search that returns the view itself or the first match among its descendants,
     * in child order.
     */
    private fun <V : View> find(view: View, type: Class<V>): V? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }
}
