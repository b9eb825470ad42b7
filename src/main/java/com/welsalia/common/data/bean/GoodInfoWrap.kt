package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

/** A product row of the VIP page; select marks the chosen one. */
data class GoodInfoWrap(val goodInfo: GoodInfo, val select: ObservableBoolean = ObservableBoolean(false))
