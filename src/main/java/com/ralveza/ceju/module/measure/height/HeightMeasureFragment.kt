/*
 * Estimates the height of a target from the user's own height and two tilt angles read from a
 * sensor, over a live camera preview. onResume registers a sensor listener that keeps writing
 * downAngle until a measurement starts, then upAngle while running is true; onPause unregisters
 * it. Each press of the measure button advances a small state machine. With no saved height it
 * asks for one, the first press turns downAngle into baseDistance, and the second press combines
 * upAngle with baseDistance and opens the result page. The view model fields and the baseDistance
 * field are the state shared between the sensor callback and the button handler.
 */
package com.ralveza.ceju.module.measure.height

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import com.welsalia.base.util.ContextHolder
import com.rainy.dialog.bindDialog
import com.ralveza.ceju.R
import com.ralveza.ceju.common.CameraHelper
import com.ralveza.ceju.common.SensorHelper
import com.ralveza.ceju.databinding.DialogHeightInputBinding
import com.ralveza.ceju.databinding.FragmentHeightMeasureBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.ralveza.ceju.module.measure.height.result.HeightResultFragment
import com.ralveza.ceju.module.measure.height.tutorial.HeightTutorialFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import prefs.AppPrefs
import logger.AdLogger.DebugLog
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.DensityUtils

class HeightMeasureFragment : MYBaseFragment<FragmentHeightMeasureBinding, HeightMeasureViewModel>() {

    override val mViewModel: HeightMeasureViewModel by viewModel()

    // 基线距离
    private var baseDistance = 0.0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        // 处理 toolbar
        mToolBar?.run {
            setTitle("实景高度测量")
            // Adds a tutorial button to the right of the toolbar, vertically centred with a 10dp
            // right margin while the other margins stay unchanged.
            createTutorialButton().also {
                addRightView(it, View.generateViewId())
                it.updateLayoutParams<RelativeLayout.LayoutParams> {
                    addRule(RelativeLayout.CENTER_VERTICAL)
                    setMargins(
                        leftMargin,
                        topMargin,
                        DensityUtils.dp(
                            requireContext(),
                            10
                        ),
                        bottomMargin
                    )
                }
            }
        }

        // 开启预览
        startPreview()

    }

    fun createTutorialButton(): TextView {
        val res = TextView(requireContext())
        res.text = "操作指南"
        res.setTextColor(Color.WHITE)
        res.textSize = 10f
        val padding = DensityUtils.dp(
            requireContext(),
            5
        )
        // Horizontal padding is twice the vertical, so 5dp gives 10dp left and right and 5dp top
        // and bottom.
        res.setPadding(padding * 2, padding, padding * 2, padding)
        val bg = QMUIRoundButtonDrawable()
        bg.setStrokeData(0, null)
        bg.setBgData(ColorStateList.valueOf(requireContext().getColor(R.color.color_primary)))
        // The corner radius is 7/5 of the padding, e.g. a padding of 15px gives a radius of 21px.
        bg.cornerRadius = padding * 7 / 5f
        res.background = bg
        res.setOnClickListener {
            HeightTutorialFragment.navigateTo(this, true)
        }
        return res
    }

    fun startPreview() {
        val surfaceProvider = mViewBinding.previewView.surfaceProvider
        // CameraHelper binds the camera to this fragment and feeds frames into the preview view's
        // surface provider.
        CameraHelper.bindCamera(this, surfaceProvider)
    }

    fun onMeasureClick(view: View) {
        when {

            // A saved height of 0 means none has been entered yet, so the press only opens the
            // input dialog and no measurement starts.
            mViewModel.savedHeight.value == 0 -> {
                showHeightInputDialog(mViewBinding.root)
                return
            }

            // On the first press the current down angle fixes the base distance as savedHeight /
            // tan(downAngle), e.g. 150 at 45 degrees gives 150.
            mViewModel.running.value == false -> {
                // Without a down angle yet (0), tan is 0 and no base distance can be had.
                if (mViewModel.downAngle == 0) return
                // 更新基线距离
                baseDistance = mViewModel.savedHeight.value!!/ Math.tan(Math.toRadians(mViewModel.downAngle.toDouble()))
                // Setting running switches the sensor callback from writing downAngle to writing
                // upAngle.
                mViewModel.running.value = true
                return
            }

            else -> {
                // 停止测量，计算高度
                mViewModel.running.value = false
                // On the second press the height above the user is tan(upAngle) ×
                // baseDistance, plus savedHeight, e.g. 30 degrees with base 150 gives about 86.6 +
                // 150, truncated to 236.
                val realHeight = Math.tan(Math.toRadians(mViewModel.upAngle.toDouble())) * baseDistance +
                        mViewModel.savedHeight.value!!

                // The result page receives the saved height, both angles and the truncated height.
                HeightResultFragment.start(this, mViewModel.savedHeight.value!!, mViewModel.downAngle, mViewModel.upAngle, realHeight.toInt())
            }
        }
    }

    fun showHeightInputDialog(view: View) {
        bindDialog<DialogHeightInputBinding> {
            setLayoutId(R.layout.dialog_height_input)
            setHorizontalMargin(16f)
            setOnBindView { binding, d ->
                binding.editText.setText(mViewModel.savedHeight.value.toString())
                binding.confirm.setOnClickListener {
                    // 输入为空或非数字时不处理
                    val height = binding.editText.text.toString().toIntOrNull() ?: return@setOnClickListener
                    // Only a value that parses as an integer gets here. It is stored in the view
                    // model, persisted under the "height" key so it survives restarts, and then
                    // the dialog closes.
                    mViewModel.savedHeight.value = height
                    AppPrefs.put(this@bindDialog.requireContext(), "height", mViewModel.savedHeight.value!!)
                    d?.dismiss()
                }
            }
        }.show(this)
    }

    override fun onPause() {
        super.onPause()
        // Sensor updates stop while the page is paused, so the angles keep their last values until
        // onResume registers the listener again.
        SensorHelper.unregister()
    }

    override fun onResume() {
        super.onResume()
        // Both phases use the same mapping, clamped to 0..90 and truncated. A deg(y) of 280 gives
        // 280*90/560+5 = 50, and 0 gives 95, clamped to 90. Before a start it writes
        // downAngle, while running it writes upAngle.
        SensorHelper.register(requireContext()) {
            // Only the y value feeds the angle mapping; x and z are destructured but not read.
            val (x, y, z) = it.values
            // The running flag chooses which angle this reading updates, so an angle is only
            // written during its own phase.
            if (mViewModel.running.value == false) {
                // 测量俯角
                mViewModel.downAngle =
                    Math.min(90.0, Math.max(0.0, (560.0 - Math.toDegrees(y.toDouble())) * 90 / 560.0 + 5)).toInt()
                // The raw y angle in degrees is logged next to the mapped result so the mapping
                // can be checked against the sensor.
                DebugLog.log("sensor y:${Math.toDegrees(y.toDouble())}, downAngle:${mViewModel.downAngle}")
            } else {
                // 测量仰角
                mViewModel.upAngle =
                    Math.min(90.0, Math.max(0.0, (560.0 - Math.toDegrees(y.toDouble())) * 90 / 560.0 + 5)).toInt()
                // The raw y angle in degrees is logged next to the mapped up angle in the same
                // way.
                DebugLog.log("sensor y:${Math.toDegrees(y.toDouble())}, upAngle:${mViewModel.upAngle}")
            }
        }
    }

    companion object {

        fun launch(any: Any) {
            // ContextHolder.Finder resolves a starter from the given object and opens this
            // fragment class.
            ContextHolder.Finder.find(any).start(HeightMeasureFragment::class.java)
        }
    }
}
