/*
 * Reads the camera choice from the arguments; getBoolean gives false for a missing key, so such a
 * bundle opens the front camera.
 */
package com.ralveza.ceju.module.mirror

import android.app.Application
import android.os.Bundle
import com.ralveza.ceju.module.base.MYBaseViewModel

class MirrorViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    /** The camera MirrorFragment.open asked for: false is the front camera. */
    val cameraIsBack = bundle.getBoolean("camera_is_back")
}
