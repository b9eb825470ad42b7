/*
 * Pairs a dubbing speaker from the HMS audio editor SDK with a selection flag that is false by
 * default.
 */
package com.bradelio.fasttoremovewatermark.data.bean

import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingSpeaker

data class WatermarkTextToSpeechStyleBean(
    var speaker: HAEAiDubbingSpeaker? = null,
    var isSelect: Boolean? = false
) {

}
