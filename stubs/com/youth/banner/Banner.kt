/*
 * Stand-in for youth Banner 1.4 (com.youth.banner; the served io.github.youth5201314:banner 2.x has
 * another API): a ViewPager of images shown through an ImageLoader, turning to the next one every
 * delay time while auto play is on. It draws no indicator. Only the members the app calls.
 */
package com.youth.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.youth.banner.loader.ImageLoader

class Banner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val pager = ViewPager(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    private var imageLoader: ImageLoader? = null
    private var images: List<*> = emptyList<Any>()
    private var delayTime = 2000L
    private var autoPlay = true

    private val turn = object : Runnable {
        override fun run() {
            // From the last image this jumps back to the first, unlike Banner 1.4, which pads the
            // pages so the loop slides on forward.
            if (images.size > 1) pager.currentItem = (pager.currentItem + 1) % images.size
            postDelayed(this, delayTime)
        }
    }

    /**
     * Ignored, as no indicator is drawn, unlike Banner 1.4, where the style chooses the indicator
     * and titles.
     */
    fun setBannerStyle(bannerStyle: Int) = this

    fun setIndicatorGravity(gravity: Int) = this

    fun setImageLoader(imageLoader: ImageLoader) = apply { this.imageLoader = imageLoader }

    fun setBannerAnimation(transformer: Class<out ViewPager.PageTransformer>) =
        apply { pager.setPageTransformer(true, transformer.newInstance()) }

    fun setDelayTime(delayTime: Int) = apply { this.delayTime = delayTime.toLong() }

    fun isAutoPlay(isAutoPlay: Boolean) = apply { autoPlay = isAutoPlay }

    fun setImages(images: List<*>?) = apply { this.images = images ?: emptyList<Any>() }

    fun start() = apply {
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = images.size

            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = imageLoader?.createImageView(context) ?: ImageView(context)
                imageLoader?.displayImage(context, images[position], view)
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                (item as? View)?.let { container.removeView(it) }
            }
        }
        removeCallbacks(turn)
        if (autoPlay) postDelayed(turn, delayTime)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(turn)
        super.onDetachedFromWindow()
    }
}
