/*
 * Shows the ambient light level as a progress bar filled from 0 to 100. While the fragment is
 * resumed, SensorHelper feeds readings into the view model's LiveData as text. The observer turns
 * each reading back into a number, scales it and updates the bar.
 */
package com.ralveza.ceju.module.measure.light

import android.hardware.Sensor
import android.os.Bundle
import com.welsalia.base.util.ContextHolder
import com.ralveza.ceju.R
import com.ralveza.ceju.common.SensorHelper
import com.ralveza.ceju.databinding.FragmentLightSensorBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import logger.AdLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtils

class LightSensorFragment : MYBaseFragment<FragmentLightSensorBinding, LightSensorViewModel>() {

    companion object {
        fun start(any: Any) {
            ContextHolder.with(any).startFragment(LightSensorFragment::class.java)
        }
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override val mViewModel: LightSensorViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtils.translucent(requireActivity())
        StatusBarUtils.setStatusBarLightMode(requireActivity())
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        // Content draws under the translucent status bar set above, so the root is pushed down by
        // the bar's height.
        mViewBinding.paddingRoot.setPadding(0, StatusBarUtils.getStatusBarHeight(requireContext()), 0, 0)

        mViewBinding.progressBar.isIndeterminate = false
        mViewBinding.progressBar.setProgressDrawableTiled(
            requireContext().resources.getDrawable(R.drawable.custom_progress_bar)
        )
        mViewBinding.progressBar.max = 100


        showInterstitialAd("inter_ad_levelmeasure") {}

        mViewModel.getLightValue().observe(viewLifecycleOwner) {
            // Scales the light reading to the 0..100 progress range
            val value = (it.toDouble() * 0.041666668f).toInt()
            AdLogger.debug("强度==>>$it")
            AdLogger.debug("强度百分比==>>$value")
            // The factor is 1/24, so a reading of 1200 gives 50. Readings above 2400 give more
            // than the max of 100, and ProgressBar clamps those to a full bar.
            mViewBinding.progressBar.progress = value
        }
    }

    override fun onPause() {
        super.onPause()
        SensorHelper.unregister()
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause keeps the sensor listening only while the
        // fragment is resumed.
        SensorHelper.register(requireContext(), Sensor.TYPE_LIGHT) {
            val x = it.values[0]
            AdLogger.info("sensor x:$x")
            // For a light sensor, values[0] is the level in lux. It is stored as text, and the
            // observer parses it back into a number.
            mViewModel.getLightValue().value = x.toString()
        }
    }

    // Interstitial ads are not shown here; the action is not invoked.
    fun showInterstitialAd(actionSwitcher: String, action: () -> Unit) {
    }
}
