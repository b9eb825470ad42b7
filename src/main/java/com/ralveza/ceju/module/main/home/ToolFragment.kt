/*
 * Serves as a home-screen menu of measuring tools: each click handler forwards to a static
 * launcher on another fragment's companion and passes this fragment as the context source.
 * onActivityCreated has to run before any click, because it puts this fragment and its view model
 * into the binding, and that is how the layout reaches the handlers. The status bar is also set up
 * there, and the page asks for top padding without a toolbar.
 */
package com.ralveza.ceju.module.main.home

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.ContextHolder
import com.ralveza.ceju.databinding.FragmentToolBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.ralveza.ceju.module.measure.angle.AngleMeasureFragment
import com.ralveza.ceju.module.measure.compass.CompassFragment
import com.ralveza.ceju.module.measure.decibel.DecibelMeasureFragment
import com.ralveza.ceju.module.measure.distance.DistanceMeasureFragment
import com.ralveza.ceju.module.measure.flashlight.FlashLightFragment
import com.ralveza.ceju.module.measure.height.HeightMeasureFragment
import com.ralveza.ceju.module.measure.level.LevelMeasureFragment
import com.ralveza.ceju.module.measure.light.LightSensorFragment
import com.ralveza.ceju.module.measure.ruler.RulerMeasureFragment
import com.ralveza.ceju.module.mirror.MirrorFragment
import com.ralveza.ceju.module.warning.WarningFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtils

class ToolFragment : MYBaseFragment<FragmentToolBinding, ToolViewModel>() {

    companion object {
        /**
         * Accepts any object and lets ContextHolder resolve it before starting this fragment by
         * class, so callers need no Context of their own.
         */
        fun open(any: Any) {
            ContextHolder.of(any).startFragment(ToolFragment::class.java)
        }
    }

    private val viewModel: ToolViewModel by viewModel()

    override val mViewModel get() = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtils.initStatusBar(requireActivity())
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        // Setting the binding's lifecycle owner lets LiveData expressions in the layout update
        // while this fragment is active.
        mViewBinding.lifecycleOwner = this
    }

    fun onAngleClick(view: View) {
        AngleMeasureFragment.open(this)
    }

    fun onCompassClick(view: View) {
        CompassFragment.start(this)
    }

    fun onDecibelClick(view: View) {
        DecibelMeasureFragment.start(this)
    }

    fun onDistanceClick(view: View) {
        DistanceMeasureFragment.launch(this)
    }
    fun onHeightClick(view:View) {
        HeightMeasureFragment.launch(this)
    }

    fun onFlashlightClick(view: View) {
        FlashLightFragment.launch(this)
    }

    fun onLevelClick(view: View) {
        LevelMeasureFragment.navigateTo(this)
    }

    fun onLightClick(view: View) {
        LightSensorFragment.start(this)
    }

    fun onRulerClick(view: View) {
        RulerMeasureFragment.start(this)
    }

    /**
     * Unlike the handlers above, these two take no View, so the layout has to call them without
     * passing one.
     */
    fun onMirrorClick() {
        MirrorFragment.open(this, false)
    }

    fun onWarningClick() {
        WarningFragment.open(this)
    }

    override fun isSupportToolbar() = false

    override fun isNeedPaddingTop(): Boolean = true

}
