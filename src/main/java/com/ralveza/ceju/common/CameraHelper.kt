/*
 * Shows a camera preview inside a fragment. It first requests the camera permission, then gets the
 * camera provider asynchronously. On the main thread it binds a Preview and any extra use cases to
 * the fragment's lifecycle on the back or front camera. The bound Camera goes to getCamera; if
 * binding throws, the error is logged and getCamera is not called.
 */
package com.ralveza.ceju.common

import android.Manifest
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.common.util.concurrent.ListenableFuture
import logger.AdLogger.DebugLog

object CameraHelper {

    /**
     * 拉起相机计
     */
    fun bindCamera(
        frag: Fragment,
        surfaceProvider: Preview.SurfaceProvider,
        cameraIsBack: Boolean = true, // true 后置 false前置
        aspectRatio: Int = AspectRatio.RATIO_16_9,
        useCases: List<UseCase>? = null,
        getCamera: ((Camera?) -> Unit)? = null
    ) {
        requestCameraPermission(frag) {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(frag.requireContext())
            // 相机请求结果回调
            cameraProviderFuture.addListener({
                // 相机provider
                bindUseCases(
                    cameraProviderFuture,
                    aspectRatio,
                    useCases,
                    cameraIsBack,
                    frag,
                    getCamera,
                    surfaceProvider
                )
            }, ContextCompat.getMainExecutor(frag.requireContext()))
        }
    }

    /**
     * 构建绑定对象
     */
    private fun bindUseCases(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        aspectRatio: Int,
        useCases: List<UseCase>?,
        cameraIsBack: Boolean,
        frag: Fragment,
        getCamera: ((Camera?) -> Unit)?,
        surfaceProvider: Preview.SurfaceProvider
    ) {
        val cameraProvider = cameraProviderFuture.get()
        val usesList = mutableListOf<UseCase>()
        val preview = Preview.Builder()
            // 设置预览画面的宽高比
            .setTargetAspectRatio(aspectRatio)
            .build()
        preview.setSurfaceProvider(surfaceProvider)
        // The Preview is always the first use case, and the caller's list is appended after it.
        usesList.add(preview)
        useCases?.apply {
            usesList.addAll(this)
        }
        // 选择摄像头
        val cameraSelector =
            if (cameraIsBack) CameraSelector.DEFAULT_BACK_CAMERA else CameraSelector.DEFAULT_FRONT_CAMERA
        try {
            // Drops every use case bound earlier through this provider, so repeated calls, such as
            // switching cameras, leave only the new set bound.
            cameraProvider.unbindAll()
            // frag 作为 LifecycleOwner
            val camera =
                cameraProvider.bindToLifecycle(frag, cameraSelector, *usesList.toTypedArray())
            getCamera?.invoke(camera)
        } catch (e: Exception) {
            DebugLog.e(e, "Use case binding failed")
        }
    }

    /**
     * 申请相机权限
     */
    fun requestCameraPermission(frag: Fragment, success: () -> Unit) {
        val permission = Manifest.permission.CAMERA

        // Hands the rationale and denial texts to the PermissionDialogHelper extension; bindCamera
        // starts the camera only through success.
        with(PermissionDialogHelper) { frag.requestPermissionForFragment(
            permission,
            "相机权限说明：\n用于打开摄像头，获取预览画面呈现给用户", "需要同意相机权限",
            null, success
        ) }
    }
}
