/*
 * Shows the result of a height measurement. The launcher packs the height, both angles and the
 * target height into the arguments under fixed keys, and the view model is built from those same
 * arguments. Once the activity is created, the binding gets the view model and this fragment. If a
 * toolbar exists, it gets a title and a red rounded label on its right, and tapping the label
 * opens the deviation tips dialog.
 */
package com.ralveza.ceju.module.measure.height.result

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
import com.ralveza.ceju.databinding.FragmentHeightResultBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.DensityUtils

class HeightResultFragment : MYBaseFragment<FragmentHeightResultBinding, HeightResultViewModel>() {

    /**
     * Koin passes this fragment's arguments to the view model, so the view model reads the values
     * that start put in.
     */
    override val mViewModel: HeightResultViewModel by viewModel {
        parametersOf(arguments)
    }

    fun onBackClicked(view: View) {
        onToolbarBackPress()
    }

    companion object Launcher {
        /**
         * These keys must match the ones HeightResultViewModel reads, because Bundle.getInt
         * returns 0 for a key that is missing.
         */
        fun start(any: Any, height: Int, downAngle: Int, upAngle: Int, targetHeight: Int) {
            ContextHolder.startFragment(
                ContextHolder.Companion.create(any)
                    .put("height", height)
                    .put("down_angle", downAngle)
                    .put("up_angle", upAngle)
                    .put("target_height", targetHeight),
                HeightResultFragment::class.java
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
        // The lifecycle owner lets data-binding expressions follow LiveData changes.
        mViewBinding.lifecycleOwner = this

        mToolBar?.apply {
            setTitle("测量结果")

            // The label is added first so that it has layout params to adjust; the cast below
            // throws if the container does not give it RelativeLayout params.
            val view = createDeviationLabel()
            addRightView(view, View.generateViewId())
            // 设置居中
            val params = view.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.CENTER_VERTICAL)
            // Only the right margin changes, to 10 dp, and the margins already set are kept.
            // Assigning layoutParams afterwards makes the view use the changed params.
            params.setMargins(
                params.leftMargin,
                params.topMargin,
                DensityUtils.dp2px(requireContext(), 10),
                params.bottomMargin
            )
            view.layoutParams = params
        }
    }

    fun createDeviationLabel(): TextView {
        return TextView(requireContext()).apply {
            text = "误差太大"
            setTextColor(Color.WHITE)
            textSize = 10f

            // One 5 dp unit gives 10 dp of horizontal padding and 5 dp of vertical padding.
            val px = DensityUtils.dp2px(requireContext(), 5)
            setPadding(px * 2, px, px * 2, px)
            background = QMUIRoundButtonDrawable().apply {
                setIsRadiusAdjustBounds(false)
                setBgData(ColorStateList.valueOf(Color.parseColor("#FFFF5F6C")))
                // The radius is 7/5 of the unit: at 3x density, 5 dp is 15 px, so the radius is
                // 105 / 5f = 21 px.
                cornerRadius = px * 7 / 5f
            }

            // 弹出误差较大提示
            setOnClickListener { v ->
                bindDialog<DialogDeviationTipsBinding> {
                    setLayoutId(R.layout.dialog_deviation_tips)
                    setHorizontalMargin(16f)
                    setOnBindView { dialogDeviationTipsBinding, dialog ->
                        dialogDeviationTipsBinding.confirm.setOnClickListener {
                            // The dialog reference can be null, so dismiss runs only when it
                            // exists.
                            dialog?.dismiss()
                        }
                    }
                }.show(this@HeightResultFragment)
            }
        }
    }
}
