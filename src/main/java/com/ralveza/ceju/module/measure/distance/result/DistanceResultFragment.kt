/*
 * Shows the result of a distance measurement. open() packs height, down angle and distance into
 * the fragment data, and the fragment passes its arguments to the view model through Koin's
 * parametersOf. The view model reads them back under the same keys. onActivityCreated binds the
 * view model, the fragment (as page) and the lifecycle owner, then titles the toolbar and adds a
 * rounded badge on the right that opens the deviation tips dialog.
 */
package com.ralveza.ceju.module.measure.distance.result

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.welsalia.base.util.ContextHolder
import com.rainy.dialog.bindDialog
import com.ralveza.ceju.R
import com.ralveza.ceju.databinding.DialogDeviationTipsBinding
import com.ralveza.ceju.databinding.FragmentDistanceResultBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import util.DensityUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DistanceResultFragment : MYBaseFragment<FragmentDistanceResultBinding, DistanceResultViewModel>() {

    // The fragment arguments are handed to the view model as its bundle
    override val mViewModel: DistanceResultViewModel by viewModel { parametersOf(arguments) }


    companion object {
        /**
         * The keys must match the ones DistanceResultViewModel reads with getInt, where a missing
         * key yields 0.
         */
        fun open(any: Any, height: Int, downAngle: Int, distance: Int) {
            ContextHolder.from(any)
                .withData("height", height)
                .withData("down_angle", downAngle)
                .withData("distance", distance)
                .startFragment(DistanceResultFragment::class.java)
        }
    }

    // Toolbar badge that opens the deviation tips dialog
    fun createErrorTipView(): TextView {
        return TextView(requireContext()).apply {
            text = "误差太大"
            setTextColor(Color.WHITE)
            textSize = 10f
            // Padding is 5dp in pixels, and horizontal padding is double that; at density 2 this
            // gives 10px vertical and 20px horizontal.
            val padding = DensityUtils.dp2px(requireContext(), 5)
            setPadding(2 * padding, padding, 2 * padding, padding)

            val drawable = QMUIRoundButtonDrawable().apply {
                setIsRadiusAdjustBounds(false)
                setBgData(ColorStateList.valueOf(Color.parseColor("#FFFF5F6C")))
                // The radius is 7/5 of the padding, so 7dp; with 10px padding it is 14f.
                cornerRadius = 7 * padding / 5f
            }
            background = drawable

            setOnClickListener {
                // Each click builds and shows a new dialog bound to this fragment, and its confirm
                // button dismisses it; dialog is nullable, hence the safe call.
                bindDialog<DialogDeviationTipsBinding> {
                    setLayoutId(R.layout.dialog_deviation_tips)
                    setHorizontalMargin(16f)
                    setOnBindView { binding, dialog ->
                        binding.confirm.setOnClickListener {
                            dialog?.dismiss()
                        }
                    }
                }.show(this@DistanceResultFragment)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        mToolBar?.run {
            setTitle("测量结果")

            val tipView = createErrorTipView()
            addRightView(tipView, View.generateViewId())
            // The badge's layout params are read and cast only after addRightView, so that order
            // must stay.
            val tipParams = tipView.layoutParams as RelativeLayout.LayoutParams
            tipParams.addRule(RelativeLayout.CENTER_VERTICAL)
            // Only the right margin changes, to 10dp, and the other three are kept.
            tipParams.setMargins(
                tipParams.leftMargin,
                tipParams.topMargin,
                DensityUtils.dp2px(requireContext(), 10),
                tipParams.bottomMargin
            )
            tipView.layoutParams = tipParams
        }
    }

    /**
     * The View parameter is unused; the signature suits a click handler reached through the page
     * binding variable.
     */
    fun onBackClick(view: View) {
        onToolbarBackPress()
    }
}
