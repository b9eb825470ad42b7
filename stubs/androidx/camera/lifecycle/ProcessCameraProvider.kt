/*
 * Stand-in for CameraX's androidx.camera:camera-lifecycle (not served): binds use cases of the
 * core stand-in (androidx.camera.core) to a lifecycle owner; no camera runs. Only the members the
 * app calls.
 */
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {

    private val bound = mutableListOf<UseCase>()

    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera {
        // Owner and selector are ignored here; CameraX picks the camera by selector and follows
        // the owner's lifecycle.
        useCases.forEach { it.bound = true; bound += it }
        return object : Camera {}
    }

    fun unbindAll() {
        bound.forEach { it.bound = false }
        bound.clear()
    }

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(instance)
    }
}
