/* Stand-in for youth Banner 1.4's ImageLoader (see ../Banner.kt): makes and fills a page's view. */
package com.youth.banner.loader

import android.content.Context
import android.widget.ImageView

abstract class ImageLoader {
    abstract fun displayImage(context: Context, path: Any?, imageView: ImageView)

    open fun createImageView(context: Context): ImageView = ImageView(context)
}
