/*
 * Shows a sound-level meter. A recorder started with the page reports decibel values. Each value
 * updates the view model's current, peak and average readings and swings a needle view. The
 * recorder is stopped in onDestroy.
 */
package com.ralveza.ceju.module.measure.decibel

import android.os.Bundle
import com.welsalia.base.util.PageStarter
import com.ralveza.ceju.common.AudioDecibelRecorder
import com.ralveza.ceju.databinding.FragmentDecibelMeasureBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import kotlin.math.max
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.viewModel

class DecibelMeasureFragment :
    MYBaseFragment<FragmentDecibelMeasureBinding, DecibelMeasureViewModel>() {

    companion object {

        @JvmStatic
        fun updateDecibel(host: DecibelMeasureFragment, arc: Float, dB: Int) {
            host.mViewModel.current.value = dB
            host.mViewModel.history += dB
            host.mViewModel.peak.value = max(host.mViewModel.peak.value!!, dB)
            host.mViewModel.average.value =
                host.mViewModel.history.average().roundToInt()
            host.mViewBinding.decibelPointer.run {
                // 旋转中心点
                pivotX = width / 2f
                // The pivot sits half a width above the bottom, at the centre of a circle as wide
                // as the view resting on its bottom edge.
                pivotY = height - width / 2f
                rotation = 130f * -1 + arc * dB
            }
        }

        fun start(any: Any) {
            PageStarter.create(any)
                .startFragment(DecibelMeasureFragment::class.java)
        }
    }

    fun goBack() {
        onToolbarBackPress()
    }


    override val mViewModel: DecibelMeasureViewModel by viewModel()

    override fun isSupportToolbar() = false
    override fun isNeedPaddingTop() = true
    val soundMeter by lazy { AudioDecibelRecorder(this) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        showInterstitialAd("inter_ad_levelmeasure") {

        }
        soundMeter.setListener { db ->
            updateDecibel(this, 130f * 2 / 70 / 2f, db)
        }
        soundMeter.start()
    }

    override fun onDestroy() {
        soundMeter.stop()
        super.onDestroy()
    }

    // Does nothing: no ad is shown and the action is not run.
    fun showInterstitialAd(actionSwitcher: String, action: () -> Unit) {
    }
}
