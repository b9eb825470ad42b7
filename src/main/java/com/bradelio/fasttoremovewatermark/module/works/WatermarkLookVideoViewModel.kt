/*
 * Holds the title and path of the video to play. Each is read once from the launch bundle, and a
 * missing key gives an empty string instead of null.
 */
package com.bradelio.fasttoremovewatermark.module.works

import android.app.Application
import android.os.Bundle
import com.bradelio.fasttoremovewatermark.data.constant.IntentConstants
import com.bradelio.fasttoremovewatermark.module.base.MYBaseViewModel

class WatermarkLookVideoViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    //标题
    val bundleVideoTitle = bundle.getString(IntentConstants.INTENT_PLAY_VIDEO_TITLE, "")

    //路径
    val bundleVideoPath = bundle.getString(IntentConstants.INTENT_PLAY_VIDEO_PATH, "")
}
