package com.bradelio.fasttoremovewatermark.data.bean

/**
 * The device's free uses left (apiNum) and whether today's free times were received (isSign).
 */
data class WaterMarkNumModel(val apiNum: Int, var isSign: Boolean)
