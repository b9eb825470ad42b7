/*
 * Mutable holder for a clip's source number, its name and two menu indexes.
 */
package com.bradelio.fasttoremovewatermark.data.bean

data class WatermarkClipInfo(
    var clipSrc: Int? = null,
    var clipName: String? = null,
    var menu_first_index: Int? = null,
    var menu_second_index: Int? = null
) {
}
