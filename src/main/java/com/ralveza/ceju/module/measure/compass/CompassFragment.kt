/*
 * Shows a compass. On resume it listens to the accelerometer and the magnetic field sensor, and
 * combines their latest readings into an azimuth. It writes a quadrant label plus a 0–359 degree
 * value into the view model's direction and counter-rotates the compass view. Listening stops on
 * pause, so readings only arrive while the page is in front. The page draws under a translucent
 * status bar and pads its root by the bar's height.
 */
package com.ralveza.ceju.module.measure.compass

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.os.Bundle
import com.welsalia.base.util.PageStarter
import com.ralveza.ceju.common.SensorHelper
import com.ralveza.ceju.databinding.FragmentNewCompassBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import event.PageBackEvent
import logger.AdLogger
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtils

class CompassFragment : MYBaseFragment<FragmentNewCompassBinding, CompassViewModel>() {

    companion object {

        fun start(any: Any) {
            PageStarter.create(any)
                .startFragment(CompassFragment::class.java)
        }
    }

    override val mViewModel: CompassViewModel by viewModel()

    override fun isSupportToolbar() = false
    /**
     * Posts PageBackEvent before the base class handles the key, and returns the base result
     * unchanged.
     */
    override fun onKeyBack(fromBar: Boolean): Boolean {
        EventBus.getDefault().post(PageBackEvent())
        return super.onKeyBack(fromBar)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the two registrations made in onResume.
        SensorHelper.unregister()
    }

    override fun onResume() {
        super.onResume()
        // Both sensors share one listener and these captured arrays. Each event replaces one array
        // with a copy and recomputes from the newest pair, so a reading of one type reuses the
        // last reading of the other.
        var accelerometerValues = FloatArray(3)
        var magneticValues = FloatArray(3)
        val listener: (SensorEvent) -> Unit = {
            when (it.sensor.type) {
                Sensor.TYPE_ACCELEROMETER -> accelerometerValues = it.values.clone()
                Sensor.TYPE_MAGNETIC_FIELD -> magneticValues = it.values.clone()
            }
            val rotationMatrix = FloatArray(9)
            val orientation = FloatArray(3)
            SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues)
            SensorManager.getOrientation(rotationMatrix, orientation)
            AdLogger.DebugLog.i(
                "sensor x:${Math.toDegrees(orientation[0].toDouble())} y:${
                    Math.toDegrees(
                        orientation[1].toDouble()
                    )
                } z:${Math.toDegrees(orientation[2].toDouble())}"
            )
            val degreeZ = Math.toDegrees(orientation[0].toDouble()).toInt()
            mViewModel.direction.value = (when (degreeZ) {
                in -180..-90 -> "西南"
                in -89..-1 -> "西北"
                in 1..90 -> "东北"
                in 91..180 -> "东南"
                else -> "北"
            } + "${if (degreeZ < 0) 360 + degreeZ else degreeZ}")

            mViewBinding.compass.run {
                pivotX = width / 2f
                pivotY = height / 2f
                // Turns the dial opposite to the heading, about its centre, so it keeps facing the
                // same way as the device turns.
                rotation = -degreeZ.toFloat()
            }
        }
        SensorHelper.register(requireContext(), Sensor.TYPE_ACCELEROMETER, listener)
        SensorHelper.register(requireContext(), Sensor.TYPE_MAGNETIC_FIELD, listener)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtils.translucent(requireActivity())
        StatusBarUtils.setStatusBarLightMode(requireActivity())
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        showInterstitialAd("inter_ad_levelmeasure") {

        }
        // Moves content below the status bar made translucent above, using the bar's height as top
        // padding.
        mViewBinding.paddingRoot.setPadding(0, StatusBarUtils.getStatusBarHeight(requireContext()), 0, 0)
    }

    // Does nothing: no ad is shown and the action is not run.
    fun showInterstitialAd(actionSwitcher: String, action: () -> Unit) {
    }
}
