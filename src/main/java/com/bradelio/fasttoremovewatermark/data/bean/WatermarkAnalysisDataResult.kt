package com.bradelio.fasttoremovewatermark.data.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A parsed share link: type "image", "img" or "2" for photos, anything else for a video.
 */
@Parcelize
data class WatermarkAnalysisDataResult(val type: String?, val content: WatermarkAnalysisVideoBean?) : Parcelable
