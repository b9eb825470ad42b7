/*
 * Clipboard prompt dialog: it inflates dialog_clipboard_layout and sends both button clicks to the
 * shared onClick listener.
 */
package com.bradelio.fasttoremovewatermark.module.dialog

import android.view.View
import com.bradelio.fasttoremovewatermark.R

/** Offers to analyse the link found on the clipboard: tv_btn_analysis or tv_btn_cancel. */
class ClipBoardDialog : BaseNiceDialog() {

    companion object {
        fun buildDialog() = ClipBoardDialog()
    }

    val isShow: Boolean
        @JvmName("isShowing") get() = dialog?.isShowing == true

    fun isShow() = isShow

    override fun intLayoutId() = R.layout.dialog_clipboard_layout

    override fun convertView(view: View) {
        // Both buttons reach the same listener, so the caller tells them apart by view id and
        // dismisses the dialog itself.
        view.findViewById<View>(R.id.tv_btn_analysis).setOnClickListener { onClick?.invoke(it) }
        view.findViewById<View>(R.id.tv_btn_cancel).setOnClickListener { onClick?.invoke(it) }
    }
}
