/*
 * Supplies the screen-lights page with its palette, a fixed list of colour resource ids, each
 * wrapped in a ColorBean.
 */
package com.ralveza.ceju.module.screen

import android.app.Application
import com.ralveza.ceju.R
import com.ralveza.ceju.data.bean.ColorBean
import com.ralveza.ceju.module.base.MYBaseViewModel

class ScreenLightsViewModel(app: Application) : MYBaseViewModel(app) {
    /**
     * Builds a new list on every call, with ten entries in the order color_provider_1 to
     * color_provider_10, so index 0 maps to color_provider_1.
     */
    fun getColorList(): List<ColorBean>{
        return arrayListOf(
            ColorBean(R.color.color_provider_1),
            ColorBean(R.color.color_provider_2),
            ColorBean(R.color.color_provider_3),
            ColorBean(R.color.color_provider_4),
            ColorBean(R.color.color_provider_5),
            ColorBean(R.color.color_provider_6),
            ColorBean(R.color.color_provider_7),
            ColorBean(R.color.color_provider_8),
            ColorBean(R.color.color_provider_9),
            ColorBean(R.color.color_provider_10),
        )
    }
}
