/*
 * Shows the clean-function page. Koin supplies CleanFunctionViewModel, and onActivityCreated binds
 * the layout to this fragment and its view model. The static start method opens the fragment in a
 * container, using any object that ContextHolder.Resolver can turn into a context.
 */
package com.bradelio.fasttoremovewatermark.module.home.cleanfun

import android.os.Bundle
import com.welsalia.base.util.ContextHolder
import com.bradelio.fasttoremovewatermark.databinding.FragmentCleanFunctionBinding
import com.bradelio.fasttoremovewatermark.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class CleanFunctionFragment : MYBaseFragment<FragmentCleanFunctionBinding, CleanFunctionViewModel>() {

    override val mViewModel: CleanFunctionViewModel by viewModel()

    override fun isNeedPaddingTop(): Boolean = true
    override fun isSupportToolbar(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With a lifecycle owner set, LiveData used in binding expressions updates the views while
        // this fragment is active.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
    }

    companion object {
        fun start(any: Any) {
            ContextHolder.Resolver.toContext(any).startContainer(
                CleanFunctionFragment::class.java
            )
        }
    }
}
