package com.welsalia.base.net

/**
 * A server or client error as the network layer reports it: the envelope's code and msg.
 */
data class CommonResponse(val code: String?, val data: Any?, val msg: String?, val cause: Throwable?)
