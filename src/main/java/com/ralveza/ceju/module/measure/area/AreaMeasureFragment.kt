/*
 * The companion's launch stores the photo path as the file_path argument, and Koin hands the
 * arguments to AreaMeasureViewModel as a bundle. Once the bindings are set, tapping a polygon side
 * opens a dialog, and its confirmed number and unit go to AreaMeasureView; the unit is also kept
 * for the result text. Undo, redo and reset go straight to the view. The area button reads
 * computeArea and opens AreaResultFragment with the formatted area and the same path.
 */
package com.ralveza.ceju.module.measure.area

import android.os.Bundle
import android.view.View
import com.rainy.dialog.bindDialog
import com.welsalia.base.util.ContextHolder
import com.ralveza.ceju.R
import com.ralveza.ceju.databinding.DialogAreaLineLengthInputBinding
import com.ralveza.ceju.databinding.FragmentAreaMeasureBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.ralveza.ceju.module.measure.area.result.AreaResultFragment
import com.ralveza.ceju.widget.AreaMeasureView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toast.ToastUtil

/**
 * Area on a photo: taps mark the polygon on AreaMeasureView; once closed, a tapped side gets its
 * real length, which scales the area shown by AreaResultFragment.
 */
class AreaMeasureFragment : MYBaseFragment<FragmentAreaMeasureBinding, AreaMeasureViewModel>() {

    companion object {
        fun launch(any: Any, filePath: String) {
            ContextHolder.of(any).put("file_path", filePath).startFragment(AreaMeasureFragment::class.java)
        }
    }

    override val mViewModel by viewModel<AreaMeasureViewModel> { parametersOf(arguments) }

    /** Unit of the side length typed last. */
    private var unit = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        mToolBar?.setTitle("面积测量")
        mViewBinding.areaMeasureView.setAreaMeasureListener(object : AreaMeasureView.AreaMeasureListener {
            // Every side tap opens the dialog; a change in closed state needs no reaction here.
            override fun onLineSelected(index: Int) = showLineLengthDialog()
            override fun onClosedChanged(closed: Boolean) {}
        })
    }

    fun showLineLengthDialog() {
        bindDialog<DialogAreaLineLengthInputBinding> {
            setLayoutId(R.layout.dialog_area_line_length_input)
            setHorizontalMargin(16f)
            setOnBindView { binding, dialog ->
                binding.cancel.setOnClickListener { dialog?.dismiss() }
                binding.confirm.setOnClickListener {
                    // Text that is not a number returns early, leaving the dialog open and the
                    // unit and length unchanged.
                    val length = binding.editText.text.toString().toFloatOrNull() ?: return@setOnClickListener
                    // The spinner's selected item, as text, replaces any earlier unit.
                    unit = binding.spinner.selectedItem.toString()
                    mViewBinding.areaMeasureView.setSelectedLength(length, unit)
                    dialog?.dismiss()
                }
            }
        }.show(this)
    }

    fun onUndoClick(view: View) = mViewBinding.areaMeasureView.undo()

    fun onRedoClick(view: View) = mViewBinding.areaMeasureView.redo()

    fun onResetClick(view: View) = mViewBinding.areaMeasureView.reset()

    fun onAreaClick(view: View) {
        val area = mViewBinding.areaMeasureView.computeArea()
        // 0 until the polygon is closed and a side has its length.
        if (area == 0.0) {
            ToastUtil.show(this, "请闭合区域并点击一条边输入长度")
            return
        }
        // For example, area 12.3456 with unit u gives "12.35u²"; a null path is passed on as an
        // empty string.
        AreaResultFragment.launch(this, "%.2f%s²".format(area, unit), mViewModel.filePath ?: "")
    }
}
