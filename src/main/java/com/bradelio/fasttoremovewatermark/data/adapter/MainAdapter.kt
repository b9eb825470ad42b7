/*
 * Glide loads the given path, possibly null, straight into the given image view.
 */
package com.bradelio.fasttoremovewatermark.data.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide

/** A local video's first frame as the grid thumbnail. */
fun bindVideoAlbumImage(imageView: ImageView, path: String?) {
    Glide.with(imageView).load(path).into(imageView)
}
