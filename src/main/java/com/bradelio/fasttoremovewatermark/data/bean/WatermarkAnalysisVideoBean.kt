/*
 * Nullable holder for a title, media links and an image list, made Parcelable so it can go into a
 * Bundle or Intent.
 */
package com.bradelio.fasttoremovewatermark.data.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WatermarkAnalysisVideoBean(
    var title: String? = null,
    private val cover: String? = null,
    val video: String? = null,
    val url: String? = null,

    private val download_image: String? = null,
    private val down: String? = null,
    private val bigFile: Boolean? = false,
    var images: List<String>? = null,
) : Parcelable {
}
