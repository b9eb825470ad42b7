package com.welsalia.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentTabHost

/**
 * The tab host of tabbuilder.TabBuilder, which adds, shows and hides the tab fragments
 * itself, so switching tabs keeps them (and their state) instead of re-creating them.
 */
class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FragmentTabHost(context, attrs)
