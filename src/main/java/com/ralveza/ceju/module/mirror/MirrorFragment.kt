/*
 * open stores the camera choice in the arguments, and Koin passes them to MirrorViewModel.
 * onActivityCreated reads the choice back and binds the camera to the PreviewView's surface
 * provider, after the binding's lifecycle owner is set.
 */
package com.ralveza.ceju.module.mirror

import android.os.Bundle
import com.welsalia.base.util.ContextHolder
import com.ralveza.ceju.common.CameraHelper
import com.ralveza.ceju.databinding.FragmentMirrorBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** Mirror: the camera preview, the front camera unless opened with cameraIsBack. */
class MirrorFragment : MYBaseFragment<FragmentMirrorBinding, MirrorViewModel>() {

    companion object {
        fun open(any: Any, cameraIsBack: Boolean) {
            ContextHolder.of(any).put("camera_is_back", cameraIsBack).startFragment(MirrorFragment::class.java)
        }
    }

    /**
     * The arguments become the Bundle that MirrorViewModel's constructor takes.
     */
    override val mViewModel by viewModel<MirrorViewModel> { parametersOf(arguments) }

    override fun isSupportToolbar() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        CameraHelper.bindCamera(this, mViewBinding.previewView.surfaceProvider, mViewModel.cameraIsBack)
    }
}
