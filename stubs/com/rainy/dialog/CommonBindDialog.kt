/* Stand-in for com.rainy.dialog (see BaseDialog): a dialog showing a data-binding layout. */
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class CommonBindDialog<VB : ViewDataBinding> : BaseDialog() {

    private var layoutId = 0
    private var onBindView: ((VB, Dialog?) -> Unit)? = null

    fun setLayoutId(layoutId: Int) {
        this.layoutId = layoutId
    }

    /** Runs with the inflated binding and the dialog when the view is created. */
    fun setOnBindView(action: (VB, Dialog?) -> Unit) {
        onBindView = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (layoutId == 0) return null
        val binding = DataBindingUtil.inflate<VB>(inflater, layoutId, container, false)
        onBindView?.invoke(binding, dialog)
        return binding.root
    }
}

/** Builds a [CommonBindDialog] configured by [block]; show it with `show(...)`. */
fun <VB : ViewDataBinding> bindDialog(block: CommonBindDialog<VB>.() -> Unit) = CommonBindDialog<VB>().apply(block)
