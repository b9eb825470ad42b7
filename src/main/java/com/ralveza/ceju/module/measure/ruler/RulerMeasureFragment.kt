/*
 * Hosts the ruler screen with its layout bound to the view model and this page. It shows no custom
 * toolbar and pads its top for the status bar. A back press is broadcast as a BackPressedEvent
 * before the base class handles it.
 */
package com.ralveza.ceju.module.measure.ruler

import android.os.Bundle
import com.welsalia.base.util.ContextHolder
import com.ralveza.ceju.databinding.FragmentRulerMeasureBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import event.BackPressedEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class RulerMeasureFragment : MYBaseFragment<FragmentRulerMeasureBinding, RulerMeasureViewModel>() {

    companion object {
        fun start(any: Any) {
            ContextHolder.with(any).startFragment(RulerMeasureFragment::class.java)
        }
    }

    override fun isSupportToolbar(): Boolean {
        return false//是否显示自定义toolbar
    }

    override fun isNeedPaddingTop(): Boolean {
        return true//是否适配沉浸状态栏
    }

    override val mViewModel: RulerMeasureViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        showInterstitialAd("inter_ad_rulermeasure") {}
    }

    override fun onKeyBack(fromBar: Boolean): Boolean {
        // The event goes to any subscriber on the default EventBus, and the base class's result
        // still decides whether the press is consumed.
        EventBus.getDefault().post(BackPressedEvent())
        return super.onKeyBack(fromBar)
    }

    // Interstitial ads are not shown here; the action is not invoked.
    fun showInterstitialAd(actionSwitcher: String, action: () -> Unit) {
    }
}
