/*
 * Lets the banner widget draw its images through Glide, with one fixed scale type on every page.
 */
package com.bradelio.fasttoremovewatermark.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.youth.banner.loader.ImageLoader

/** The photo banner's loader: Glide shows each image address with the given scale type. */
class WatermarkImageLoader(private val scaleType: ImageView.ScaleType) : ImageLoader() {
    override fun displayImage(context: Context, path: Any?, imageView: ImageView) {
        imageView.scaleType = scaleType
        // path is passed to Glide untyped, so a string, Uri or File all load.
        Glide.with(context).load(path).into(imageView)
    }
}
