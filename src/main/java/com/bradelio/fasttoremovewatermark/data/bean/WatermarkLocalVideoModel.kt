package com.bradelio.fasttoremovewatermark.data.bean

/** A video of the device's MediaStore. */
data class WatermarkLocalVideoModel(val title: String?, val videoPath: String?, val videoSize: Long, val duration: Long)
