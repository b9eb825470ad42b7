/*
 * Measures horizontal distance from the phone's tilt. It binds the camera preview, adds a guide
 * button to the toolbar and, while resumed, runs a sensor callback that writes a 0–90 downAngle
 * into the view model. A measure click combines that angle with the height LiveData to open the
 * result screen, or opens the height dialog when height is 0. The dialog writes the entered height
 * to both the LiveData and preferences. Sensor listening starts in onResume and stops in onPause,
 * so the angle only updates while the fragment is resumed.
 */
package com.ralveza.ceju.module.measure.distance

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.hardware.SensorEvent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.welsalia.base.util.ContextHolder
import com.rainy.dialog.bindDialog
import com.ralveza.ceju.R
import com.ralveza.ceju.common.CameraHelper
import com.ralveza.ceju.common.SensorHelper
import com.ralveza.ceju.databinding.DialogHeightInputBinding
import com.ralveza.ceju.databinding.FragmentDistanceMeasureBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.ralveza.ceju.module.measure.distance.result.DistanceResultFragment
import com.ralveza.ceju.module.measure.distance.tutorial.DistanceTutorialFragment
import util.DensityUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import logger.AdLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.putInt
import kotlin.math.tan

class DistanceMeasureFragment : MYBaseFragment<FragmentDistanceMeasureBinding, DistanceMeasureViewModel>() {

    companion object {
        fun launch(any: Any) {
            ContextHolder.of(any).start(DistanceMeasureFragment::class.java)
        }
    }

    override val mViewModel: DistanceMeasureViewModel by viewModel()

    fun createGuideButton(): TextView {
        val btn = TextView(requireContext())
        btn.text = "操作指南"
        btn.setTextColor(Color.WHITE)
        btn.textSize = 10f

        // Padding is 5dp in pixels. Horizontal padding doubles it, and the corner radius is 7/5 of
        // it, so 5dp gives a 7dp radius.
        val padding = DensityUtils.dip(requireContext(), 5)
        btn.setPadding(padding * 2, padding, padding * 2, padding)

        val btnBg = QMUIRoundButtonDrawable()
        btnBg.setStrokeData(0, null)
        btnBg.setBgData(ColorStateList.valueOf(requireContext().getColor(R.color.color_primary)))
        btnBg.setCornerRadius(padding * 7 / 5f)
        btn.background = btnBg

        btn.setOnClickListener { DistanceTutorialFragment.open(this, true) }
        return btn
    }

    fun startCameraPreview() {
        CameraHelper.bindCamera(this, mViewBinding.previewView.surfaceProvider)
    }

    fun onMeasureClick(view: View) {
        // Zero height is treated as not yet entered, so the input dialog opens instead. Distance =
        // height / tan(downAngle): height 150 at 45° gives 150, and smaller angles give longer
        // distances. The result is truncated to an Int. Without a down angle yet (0), tan is 0 and
        // no distance can be had.
        if (mViewModel.height.value != 0) {
            if (mViewModel.downAngle == 0) return
            // 控制水平线的高度和角度，来计算距离
            val horizontalDistance = mViewModel.height.value!!.toDouble() / tan(Math.toRadians(mViewModel.downAngle.toDouble()))
            DistanceResultFragment.open(
                this,
                mViewModel.height.value!!,
                mViewModel.downAngle,
                horizontalDistance.toInt()
            )
        } else {
            showHeightInputDialog(mViewBinding.root)
        }
    }

    fun showHeightInputDialog(view: View) {
        val dialog = bindDialog<DialogHeightInputBinding> {
            setLayoutId(R.layout.dialog_height_input)
            setHorizontalMargin(16f)

            setOnBindView { binding: DialogHeightInputBinding, dialog: Dialog? ->
                binding.editText.setText(mViewModel.height.value.toString())
                binding.confirm.setOnClickListener {
                    // Empty or non-numeric text changes nothing and leaves the dialog open.
                    val input = binding.editText.text.toString().toIntOrNull() ?: return@setOnClickListener
                    mViewModel.height.value = input
                    // Stored under "height", the key the view model reads when it is created, so
                    // the value outlives this screen.
                    this@bindDialog.requireContext().putInt("height", mViewModel.height.value!!)
                    dialog?.dismiss()
                }
            }
        }
        dialog.show(this@DistanceMeasureFragment)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding receives this view model and the fragment as page, so layout expressions can
        // reach both the data and the click handlers.
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        // 上部导航
        mToolBar?.also { topbar ->
            topbar.setTitle("实景长度测量")
            val button = createGuideButton()
            val buttonId = View.generateViewId()
            topbar.addRightView(button, buttonId)
            // Reads the params set when addRightView attached the button, so this must follow that
            // call; the cast assumes they are RelativeLayout params.
            val layoutParams = button.layoutParams as RelativeLayout.LayoutParams
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
            layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin,
                DensityUtils.dip(requireContext(), 10),
                layoutParams.bottomMargin
            )
            button.layoutParams = layoutParams
        }

        startCameraPreview()
    }

    override fun onPause() {
        super.onPause()
        SensorHelper.unregister()
    }

    override fun onResume() {
        super.onResume()
        // Registered here and removed in onPause, so downAngle only changes while the fragment is
        // resumed.
        SensorHelper.register(requireContext()) { event: SensorEvent ->
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]

            val max: Double = 90.0
            val min: Double = 0.0
            val degreeStart: Double = 560.0 // 起始角度

            // 转0~90
            mViewModel.downAngle = Math.min(max, Math.max(min, (degreeStart - Math.toDegrees(y.toDouble())) * 90 / degreeStart + 5)).toInt()

            AdLogger.DebugLog("sensor y:${Math.toDegrees(y.toDouble())}, downAngle:${mViewModel.downAngle}")
        }
    }
}
