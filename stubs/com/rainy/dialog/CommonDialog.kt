/* Stand-in for com.rainy.dialog (see BaseDialog): a dialog showing a given view. */
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

open class CommonDialog : BaseDialog() {

    private var contentView: View? = null
    private var onBindView: ((View, Dialog?) -> Unit)? = null

    /** Shows [view]; [action] runs with it and the dialog when the view is created. */
    fun setContentView(view: View, action: (View, Dialog?) -> Unit) {
        contentView = view
        onBindView = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        contentView?.also { onBindView?.invoke(it, dialog) }
}

/** Builds a [CommonDialog] configured by [block]; show it with `show(...)`. */
fun commonDialog(block: CommonDialog.() -> Unit) = CommonDialog().apply(block)
