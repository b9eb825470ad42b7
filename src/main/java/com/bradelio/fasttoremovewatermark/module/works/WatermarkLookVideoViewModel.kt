package com.bradelio.fasttoremovewatermark.module.works

import android.app.Application
import android.os.Bundle
import com.bradelio.fasttoremovewatermark.module.base.MYBaseViewModel

/**
 * Missing keys fall back to empty strings, so title and path are never null.
 */
class WatermarkLookVideoViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    //标题
    val bundleVideoTitle = bundle.getString("intent_play_video_title", "")

    //路径
    val bundleVideoPath = bundle.getString("intent_play_video_path", "")
}
