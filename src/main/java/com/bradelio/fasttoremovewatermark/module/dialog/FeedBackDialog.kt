/*
 * Feedback dialog: it inflates dialog_feed_back, sends report and complaint clicks to onClick, and
 * dismisses on cancel.
 */
package com.bradelio.fasttoremovewatermark.module.dialog

import android.view.View
import com.bradelio.fasttoremovewatermark.R

/** Report (tv_btn_report) or complain (tv_btn_complaint) about generated audio; cancel closes. */
class FeedBackDialog : BaseNiceDialog() {

    companion object {
        fun buildDialog() = FeedBackDialog()
    }

    override fun intLayoutId() = R.layout.dialog_feed_back

    override fun convertView(view: View) {
        // These clicks go to the listener only, so the dialog stays open unless the listener
        // dismisses it.
        view.findViewById<View>(R.id.tv_btn_report).setOnClickListener { onClick?.invoke(it) }
        view.findViewById<View>(R.id.tv_btn_complaint).setOnClickListener { onClick?.invoke(it) }
        // Cancel never reaches onClick.
        view.findViewById<View>(R.id.tv_btn_cancel).setOnClickListener { dismiss() }
    }
}
