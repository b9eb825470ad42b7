/*
 * Base for activities built on BaseVMActivity: after the base onCreate, every subclass gets
 * StatusBarUtils.translucent and then initStatusBar applied to itself.
 */
package com.ralveza.ceju.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import statusbar.StatusBarUtils

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.translucent(this)
        StatusBarUtils.initStatusBar(this)
    }
}
