/*
 * Shows a level page. While the page is resumed, accelerometer readings are turned into two tilt
 * angles and written to the view model's LiveData, which the bound layout displays. Registration
 * happens in onResume and removal in onPause, so readings flow only while the page is in the
 * foreground. Setup makes the status bar translucent with light mode, binds the layout and pads
 * the root below the status bar. Back presses post an event before the base handling runs.
 */
package com.ralveza.ceju.module.measure.level

import android.hardware.Sensor
import android.os.Bundle
import com.welsalia.base.util.ContextHolder
import com.ralveza.ceju.common.SensorHelper
import com.ralveza.ceju.databinding.FragmentLevelMeasureBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import app.placeholder.KeyBackEvent
import logger.AdLogger.DebugLog
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtils

class LevelMeasureFragment : MYBaseFragment<FragmentLevelMeasureBinding, LevelMeasureViewModel>() {
    override val mViewModel: LevelMeasureViewModel by viewModel()
    /**
     * There is no toolbar here, so the root's top padding is what keeps the content clear of the
     * status bar.
     */
    override fun isSupportToolbar(): Boolean = false

    companion object {
        fun navigateTo(any: Any) {
            ContextHolder.create(any).startFragment(LevelMeasureFragment::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtils.translucent(requireActivity())
        StatusBarUtils.setStatusBarLightMode(requireActivity())
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this@LevelMeasureFragment
        mViewBinding.page = this@LevelMeasureFragment

        showInterstitialAd("inter_ad_levelmeasure") {}

        // With a translucent status bar the layout would draw under it, so the top padding equals
        // the status bar's height.
        mViewBinding.paddingRoot.setPadding(0,StatusBarUtils.getStatusBarHeight(requireContext()), 0,0)
    }

    // Posts an event before handling the back key.
    override fun onKeyBack(fromBar: Boolean): Boolean {

        EventBus.getDefault().post(KeyBackEvent())
        return super.onKeyBack(fromBar)
    }

    override fun onPause() {
        super.onPause()
        // onResume registers again each time, so unregistering here keeps the listener matched to
        // the time the page is visible.
        SensorHelper.unregister()
    }
    override fun onResume() {
        super.onResume()

        //倾角
        SensorHelper.register(requireContext(), Sensor.TYPE_ACCELEROMETER) {
            DebugLog.d("sensor x:${Math.toDegrees(it.values[0].toDouble())}, y:${Math.toDegrees(it.values[1].toDouble())}, z:${Math.toDegrees(it.values[2].toDouble())}")
            // Each axis' tilt from the horizontal, from the gravity components (m/s²), truncated
            // toward zero: x = z gives 45.
            val (x, y, z) = it.values.map { v -> v.toDouble() }
            // Destructuring reads the first three values. Lying flat (0, 0, 9.8) gives 0, and x =
            // 9.8 with y = z = 0 gives atan2(9.8, 0) = 90.
            mViewModel.xAngle.value = Math.toDegrees(Math.atan2(x, Math.hypot(y, z))).toInt()
            // The sign follows y, so tilting the other way gives a negative angle. A result of
            // 44.9 becomes 44.
            mViewModel.yAngle.value = Math.toDegrees(Math.atan2(y, Math.hypot(x, z))).toInt()
            //x 水平角度 y 竖直角度
        }
    }

    // Does nothing; the action is not invoked.
    fun showInterstitialAd(actionSwitcher: String, action: () -> Unit) {
    }
}
