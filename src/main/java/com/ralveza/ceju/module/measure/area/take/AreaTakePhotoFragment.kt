/*
 * Takes a photo for area measurement. onActivityCreated binds a 4:3 camera preview together with
 * an ImageCapture use case. takePhoto saves a capture to a fixed cache file; on success it passes
 * that path to AreaMeasureFragment and leaves this page. The capturing flag blocks overlapping
 * captures until a save callback runs. The lazy camera fields need an attached context, so they
 * must first be accessed only after the fragment is attached.
 */
package com.ralveza.ceju.module.measure.area.take

import android.os.Bundle
import android.view.View
import androidx.camera.core.AspectRatio
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import com.welsalia.base.util.ContextHolder
import com.ralveza.ceju.common.CameraHelper
import com.ralveza.ceju.databinding.FragmentAreaTakePhotoBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.ralveza.ceju.module.measure.area.AreaMeasureFragment
import logger.AdLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtil
import java.io.File
import java.util.concurrent.Executor

class AreaTakePhotoFragment :
    MYBaseFragment<FragmentAreaTakePhotoBinding, AreaTakePhotoViewModel>() {

    companion object {
        fun launch(any: Any) {
            ContextHolder.Builder.of(any).start(AreaTakePhotoFragment::class.java)
        }
    }

    override val mViewModel by viewModel<AreaTakePhotoViewModel>()
    /**
     * True from the takePicture call until onError or onImageSaved runs; taps made in between are
     * ignored.
     */
    private var capturing: Boolean = false
    private val imageCapture: ImageCapture by lazy {
        ImageCapture.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .build()
    }
    /**
     * Each capture overwrites this same cache file, so the path handed to AreaMeasureFragment
     * always points to the latest photo.
     */
    private val photoFile: File by lazy {
        File(requireContext().cacheDir, "area_temp.jpg")
    }
    private val mainExecutor: Executor by lazy {
        ContextCompat.getMainExecutor(requireContext())
    }

    private val outputOptions: ImageCapture.OutputFileOptions by lazy {
        ImageCapture.OutputFileOptions.Builder(photoFile).build()
    }

    private fun bindPreview() {
        val surfaceProvider = mViewBinding.previewView.surfaceProvider
        // Passes imageCapture as a use case alongside the preview surface; takePhoto relies on
        // this binding having already been made.
        CameraHelper.bindCamera(
            this,
            surfaceProvider,
            true,
            AspectRatio.RATIO_4_3,
            listOf(imageCapture)
        )
    }

    fun takePhoto(view: View) {
        if (capturing) return
        capturing = true
        // The callbacks run on the main executor, so the toast, the navigation and the flag
        // updates all happen on the UI thread.
        imageCapture.takePicture(outputOptions, mainExecutor, object : ImageCapture.OnImageSavedCallback {
            override fun onError(exception: ImageCaptureException) {
                AdLogger.log("onError, exception: $exception")
                ToastUtil.showToast(this@AreaTakePhotoFragment, "拍照失败")
                capturing = false
            }

            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                AdLogger.log("onImageSaved, outputFileResults: $outputFileResults")
                capturing = false
                AreaMeasureFragment.launch(this@AreaTakePhotoFragment, photoFile.absolutePath)
                onToolbarBackPress()
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        mToolBar?.setTitle("面积测量")
        bindPreview()
    }
}
