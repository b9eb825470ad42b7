/* Stand-in for youth Banner 1.4's page transformers (see Banner.kt): the default slide. */
package com.youth.banner

import android.view.View
import androidx.viewpager.widget.ViewPager

object Transformer {
    @JvmField
    val Default: Class<out ViewPager.PageTransformer> = DefaultTransformer::class.java
}

class DefaultTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {}
}
