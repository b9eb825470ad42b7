/*
 * Both paths lack a host, so callers must prefix the server's base address.
 */
package com.bradelio.fasttoremovewatermark.data.constant

/** Paths of the free-use counter on the app server. */
object WatermarkUrl {
    const val watermark_num = "/app-centre/app/watermark_num"
    const val add_watermark_num = "/app-centre/app/watermark_num/add"
}
