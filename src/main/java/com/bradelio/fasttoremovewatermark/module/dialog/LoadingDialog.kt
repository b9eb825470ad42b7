/*
 * Loading dialog built on MyBaseDialog. The message is stored by buildDialog before the dialog
 * exists, initData writes it into the bound view, and setProgress later replaces the text with the
 * message plus a percentage. An optional dp margin narrows the window in setSize, and by default a
 * tap outside does not cancel it.
 */
package com.bradelio.fasttoremovewatermark.module.dialog

import android.util.TypedValue
import android.view.WindowManager
import android.widget.TextView
import com.bradelio.fasttoremovewatermark.R
import com.bradelio.fasttoremovewatermark.databinding.DialogLoadingLayoutBinding

/** A loading dialog with a message, "<message> <n>%" while a download reports progress. */
class LoadingDialog : MyBaseDialog<DialogLoadingLayoutBinding>() {

    /**
     * Default text when the dialog is built with no other message.
     */
    private var message = "加载中"
    private var margin = 0
    private var outCancel = false

    companion object {
        fun buildDialog(message: String) = LoadingDialog().apply { this.message = message }
    }

    /**
     * MyBaseDialog reads this; it is false unless setOutCancel(true) is called.
     */
    override val isCanceledOnTouchOutside: Boolean
        get() = outCancel

    /** Space in dp left and right of the dialog. */
    fun setMargin(margin: Int) = apply { this.margin = margin }

    fun setOutCancel(outCancel: Boolean) = apply { this.outCancel = outCancel }

    fun setCanceledOnTouchOutside(outCancel: Boolean) = setOutCancel(outCancel)

    fun setProgress(progress: Int) {
        // Does nothing while the view is null, before creation or after destruction. A progress of
        // 45 gives "<message> 45%".
        view?.findViewById<TextView>(R.id.tv_message)?.text = "$message $progress%"
    }

    override fun setSize(layoutParams: WindowManager.LayoutParams) {
        super.setSize(layoutParams)
        // A margin of 0 keeps the base width. For example, 1080 px wide with 20 dp at density 2.0
        // gives 1080 - 2 * 40 = 1000 px.
        if (margin > 0) layoutParams.width = resources.displayMetrics.widthPixels -
            2 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin.toFloat(), resources.displayMetrics).toInt()
    }

    override fun initData() {
        binding.tvMessage.text = message
    }

    override fun initListener() {}
}
