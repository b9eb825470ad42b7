package com.welsalia.common.net

/**
 * The envelope of every server answer: code 200 carries the data, other codes carry msg.
 */
data class AhzyCommonResponse(val code: Int?, val msg: String?, val data: Any?)
