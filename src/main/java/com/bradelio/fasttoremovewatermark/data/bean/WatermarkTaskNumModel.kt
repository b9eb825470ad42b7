/*
 * Holds two mutable counters that start at zero but may also be set to null.
 */
package com.bradelio.fasttoremovewatermark.data.bean

data class WatermarkTaskNumModel(
    var kpiNum: Int? = 0,
    var apiNum: Int? = 0
) {

}
