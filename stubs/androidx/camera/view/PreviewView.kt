/*
 * Stand-in for CameraX's androidx.camera:camera-view PreviewView (not served): an empty frame, as
 * no camera frames arrive (see the androidx.camera.core stand-in). Only the members the app calls.
 */
package androidx.camera.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val surfaceProvider: Preview.SurfaceProvider = object : Preview.SurfaceProvider {}

    /** The frame shown, null while no frame has arrived (always, here). */
    val bitmap: Bitmap? get() = null
}
