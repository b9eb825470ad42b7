/*
 * Shows the tutorial page for height measurement. `navigateTo` starts it with a from_measure flag,
 * and the back handler reads that flag to decide whether to open the measure page before closing.
 * When the activity is created, it binds the view model and this page to the layout, sets the
 * toolbar title and registers two lazily built observers on the activity's result registry.
 */
package com.ralveza.ceju.module.measure.height.tutorial

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.ContextHolder
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.ralveza.ceju.databinding.FragmentHeightTutorialBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.ralveza.ceju.module.measure.height.HeightMeasureFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class HeightTutorialFragment : MYBaseFragment<FragmentHeightTutorialBinding, HeightTutorialViewModel>() {

    override val mViewModel: HeightTutorialViewModel by viewModel()

    companion object {
        // fromMeasure defaults to false, so a caller that omits it gets the measure page opened on
        // back.
        fun navigateTo(any: Any, fromMeasure: Boolean = false) {
            ContextHolder.create(any)
                .withData("from_measure", fromMeasure)
                .startFragment(HeightTutorialFragment::class.java)
        }
    }


    // Opens the measure page unless this page was opened from it, then closes this page.
    public fun onBackClick(view: View) {
        // A missing arguments bundle or a missing key also counts as not coming from the measure
        // page, because null is not equal to true.
        if(arguments?.getBoolean("from_measure") != true){
            HeightMeasureFragment.launch(this)
        }
        onToolbarBackPress()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        mToolBar?.setTitle("操作指导")

        // Adding the observers here is what first reads the lazy properties, so requireActivity()
        // runs only once the activity exists.
        lifecycle.addObserver(mLoginResultLauncherLifecycleObserver2)
        lifecycle.addObserver(vipLauncherObserver2)
    }

    private val mLoginResultLauncherLifecycleObserver2 by lazy {
        WeChatLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    private val vipLauncherObserver2 by lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }
}
