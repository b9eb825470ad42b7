/*
 * Stand-in for CameraX's androidx.camera:camera-core (not served): the use cases the measuring
 * tools bind. No camera runs here, so a preview shows nothing; a bound ImageCapture writes a blank
 * JPEG to the requested file. Only the members the app calls.
 */
package androidx.camera.core

import android.graphics.Bitmap
import java.io.File
import java.util.concurrent.Executor

object AspectRatio {
    const val RATIO_4_3 = 0
    const val RATIO_16_9 = 1
}

interface Camera

class CameraSelector private constructor() {
    companion object {
        @JvmField val DEFAULT_FRONT_CAMERA = CameraSelector()
        @JvmField val DEFAULT_BACK_CAMERA = CameraSelector()
    }
}

abstract class UseCase {
    /** Set while bound to a lifecycle by ProcessCameraProvider. */
    var bound = false
}

class Preview private constructor() : UseCase() {
    /** Where the frames go (a PreviewView); none are produced here. */
    interface SurfaceProvider

    fun setSurfaceProvider(provider: SurfaceProvider?) {}

    class Builder {
        fun setTargetAspectRatio(aspectRatio: Int) = this
        fun build() = Preview()
    }
}

/**
 * Unlike CameraX's ImageCaptureException, which also carries an error code (getImageCaptureError)
 * and a cause, this one holds only a message.
 */
class ImageCaptureException(message: String) : Exception(message)

class ImageCapture private constructor(val targetAspectRatio: Int) : UseCase() {

    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: android.net.Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        if (!bound) {
            executor.execute { callback.onError(ImageCaptureException("Not bound to a valid Camera")) }
            return
        }
        // The blank image has a fixed size per aspect ratio, where CameraX captures at a
        // resolution chosen from the camera.
        val (w, h) = if (targetAspectRatio == AspectRatio.RATIO_16_9) 1280 to 720 else 1280 to 960
        val result = runCatching {
            options.file.outputStream().use {
                Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
        }
        executor.execute {
            if (result.isSuccess) callback.onImageSaved(OutputFileResults(android.net.Uri.fromFile(options.file)))
            else callback.onError(ImageCaptureException("Failed to write ${options.file}"))
        }
    }

    class Builder {
        private var ratio = AspectRatio.RATIO_4_3
        fun setTargetAspectRatio(aspectRatio: Int) = apply { ratio = aspectRatio }
        fun build() = ImageCapture(ratio)
    }
}
