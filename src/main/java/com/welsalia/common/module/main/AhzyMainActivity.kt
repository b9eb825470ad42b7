package com.welsalia.common.module.main

import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.common.module.base.AhzyViewModel

/** The app's main page (the tab host), opened by the splash's enterApp(). */
abstract class AhzyMainActivity<VB : ViewDataBinding, VM : AhzyViewModel> : BaseVMActivity<VB, VM>()
