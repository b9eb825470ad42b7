/*
 * Shows a full-screen page whose button switches the back camera's torch, with the on/off flag
 * held in the view model's torchState LiveData and bound into the layout. toggleTorch walks the
 * camera list for the first back-facing lens that reports a flash unit and sets its torch to the
 * opposite of torchState. If no such camera exists it shows a failure toast instead. onDestroy
 * forces torchState to true before calling toggleTorch, so leaving the page requests the torch
 * off.
 */
package com.ralveza.ceju.module.measure.flashlight

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.View
import binding.setMarginDp
import com.welsalia.base.util.ContextHolder
import com.ralveza.ceju.databinding.FragmentFlashLightBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import helper.StateHelper
import toast.ToastUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.DensityUtils
import statusbar.StatusBarUtils

class FlashLightFragment : MYBaseFragment<FragmentFlashLightBinding, FlashLightViewModel>() {

    override val mViewModel: FlashLightViewModel by viewModel()

    /**
     * Resolved lazily on first use, so toggleTorch must first run while the fragment is attached
     * to a context.
     */
    private val cameraManager by lazy {
        context?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The status bar is made translucent with light-mode icons, so the layout draws beneath it
        // and the back button below gets a top margin derived from the status bar height.
        StatusBarUtils.translucent(requireActivity())
        StatusBarUtils.setStatusBarLightMode(requireActivity())
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        // 处理状态栏高度
        setMarginDp(
            mViewBinding.back,
            0,
            0,
            DensityUtils.topMargin(requireContext(), DensityUtils.statusBarHeight(requireContext())),
            0
        )
    }


    fun toggleTorch(view: View) {
        // 获取有闪光灯的id
        for (camId in cameraManager.cameraIdList) {
            cameraManager.getCameraCharacteristics(camId).let {
                // 获取相关的参数
                val facing = it.get(CameraCharacteristics.LENS_FACING)
                if (facing == CameraCharacteristics.LENS_FACING_BACK
                    && it.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
                ) {
                    // With torchState false this passes true and turns the torch on, and the
                    // return stops at the first matching camera.
                    cameraManager.setTorchMode(camId, !mViewModel.torchState.value!!)
                    StateHelper.saveTorchState(mViewModel.torchState)
                    return
                }
            }
        }
        ToastUtil.show(this, "打开手电筒失败")
    }

    override fun onDestroy() {
        mViewModel.torchState.value = true
        toggleTorch(mViewBinding.root)
        super.onDestroy()

    }

    companion object {

        fun launch(any: Any) {
            ContextHolder.Finder.find(any).start(FlashLightFragment::class.java)
        }
    }
}
