/*
 * Shows the result of an area measurement. launch passes the area text and the result image path
 * under the keys "area" and "file_path", which must match the keys AreaResultViewModel reads. The
 * fragment arguments are then handed to that view model.
 */
package com.ralveza.ceju.module.measure.area.result

import android.os.Bundle
import com.welsalia.base.util.ContextHolder
import com.ralveza.ceju.module.base.MYBaseFragment
import com.ralveza.ceju.databinding.FragmentAreaResultBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * <pre>
 *     desc   : 面积测量结果
 * </pre>
 */
class AreaResultFragment : MYBaseFragment<FragmentAreaResultBinding, AreaResultViewModel>() {

    companion object {
        fun launch(any: Any, area: String, resultImagePath: String) {
            ContextHolder.Builder.of(any).put("area", area).put("file_path", resultImagePath)
                .start(AreaResultFragment::class.java)
        }
    }

    // The fragment arguments carry the area and image path for the view model
    override val mViewModel by viewModel<AreaResultViewModel> { parametersOf(arguments) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Exposes area and filePath to the layout's binding expressions. The lifecycle owner ties
        // binding updates to this fragment.
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        mToolBar?.setTitle("面积测量结果")
    }
}
