/*
 * Overlays an angle pointer on a live camera preview and shows the pointer's angle, rounded up,
 * through the view model's angleValue. onActivityCreated wires the binding, starts the preview and
 * installs the angle listener. onCaptureClick then flips between that live state and a frozen one,
 * in which the current preview frame is shown as a still image, the listener is silenced and the
 * shared TouchLock is set. The frozen flag lives in the view model, while measuring mirrors it
 * locally.
 */
package com.ralveza.ceju.module.measure.angle

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welsalia.base.util.ContextHolder
import com.rainy.dialog.bindDialog
import com.ralveza.ceju.R
import com.ralveza.ceju.common.CameraHelper
import com.ralveza.ceju.databinding.DialogAngleMeasureTipsBinding
import com.ralveza.ceju.databinding.FragmentAngleMeasureBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.ralveza.ceju.widget.TouchLock
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import app.placeholder.KeyBackEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.DensityUtils
import kotlin.math.ceil

class AngleMeasureFragment : MYBaseFragment<FragmentAngleMeasureBinding, AngleMeasureViewModel>() {


    companion object {

        fun open(any: Any) {
            ContextHolder.of(any).startFragment(AngleMeasureFragment::class.java)
        }
    }

    private val viewModel: AngleMeasureViewModel by viewModel()

    /**
     * Always the opposite of mViewModel.frozen, since onCaptureClick updates both together.
     */
    var measuring = true

    fun buildGuideButton(): TextView = TextView(requireContext()).apply {
        text = "操作指南"
        setTextColor(0xFFFFFFFF.toInt())
        textSize = 10f
        // With p as the pixel value DensityUtils gives for 5dp, the text gets 2p on each side, p
        // above and below, and a corner radius of 1.4p. If p is 15, that gives 30, 15 and 21.
        val padding = DensityUtils.dp2px(requireContext(), 5)
        setPadding(padding * 2, padding, padding * 2, padding)
        val radiusDrawable = QMUIRoundButtonDrawable()
        radiusDrawable.setIsRadiusAdjustBounds(false)
        radiusDrawable.setBgData(ColorStateList.valueOf(requireContext().getColor(R.color.color_primary)))
        radiusDrawable.setCornerRadius(padding * 7 / 5f)
        background = radiusDrawable

        // Shows the same tips layout as showTipsDialog but sets no onBindView callback.
        setOnClickListener {
            bindDialog<DialogAngleMeasureTipsBinding> {
                setLayoutId(R.layout.dialog_angle_measure_tips)
                setHorizontalMargin(16f)
            }.show(this@AngleMeasureFragment)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        showInterstitialAd("inter_ad_anglemeasure") {
        }
        startCameraPreview()
        // ceil then toInt rounds toward positive infinity: 12.3 becomes "13", -12.7 becomes "-12",
        // and -0.4 becomes "0".
        mViewBinding.angleMeasurePointer.setAngleChangeListener { angle ->
            mViewModel.angleValue.value = ceil(angle).toInt().toString()
        }
    }

    override fun isNeedPaddingTop(): Boolean = true

    override fun isSupportToolbar() = false
    override val mViewModel get() = viewModel

    override fun onKeyBack(fromBar: Boolean): Boolean {
        // KeyBackEvent subscribers are notified before the default back handling runs.
        EventBus.getDefault().post(KeyBackEvent())
        return super.onKeyBack(fromBar)
    }

    fun startCameraPreview() {
        // The surface provider comes from previewView, the same view whose bitmap onCaptureClick
        // later freezes.
        CameraHelper.bindCamera(this, mViewBinding.previewView.surfaceProvider)
    }

    // Toggles between a frozen snapshot of the preview and live angle measuring.
    fun onCaptureClick(view: View) {
        // Unfreezing clears the still image and reinstalls the same rounding listener used in
        // onActivityCreated, so angleValue tracks the pointer again.
        if (mViewModel.frozen) {
            mViewModel.frozen = false
            TouchLock.locked = false
            mViewBinding.photoImage.setImageBitmap(null)
            mViewBinding.angleMeasurePointer.setAngleChangeListener { angle ->
                mViewModel.angleValue.value = ceil(angle).toInt().toString()
            }
            measuring = true
        } else {
            // Freezing copies PreviewView's current frame, which can be null if nothing is
            // streaming, and swaps in an empty listener so angleValue keeps the last reading.
            TouchLock.locked = true
            mViewModel.frozen = true
            mViewBinding.photoImage.setImageBitmap(mViewBinding.previewView.bitmap)
            mViewBinding.angleMeasurePointer.setAngleChangeListener {}
            measuring = false
        }


    }

    override fun onDestroy() {
        // The page may be left frozen; the shared lock must not outlive it.
        TouchLock.locked = false
        super.onDestroy()
    }

    fun showTipsDialog() {
        bindDialog<DialogAngleMeasureTipsBinding> {
            setLayoutId(R.layout.dialog_angle_measure_tips)
            setHorizontalMargin(16f)
            setOnBindView { binding, dialog ->
                binding.ivClose.setOnClickListener {
                    dialog?.dismiss()
                }
            }
        }.show(this)
    }

    // Intentionally does nothing; the action is never invoked.
    fun showInterstitialAd(actionSwitcher: String, action: () -> Unit) {
    }

}
