/*
 * Wires the cancel and confirm buttons of a bound delete dialog. Cancel dismisses the dialog.
 * Confirm runs the selected-works deletion through the view model's execute and sends the outcome
 * to the success or failure handler. Both buttons report the click to the tracker after their own
 * action.
 */
package com.bradelio.fasttoremovewatermark.module.works.list

import android.app.Dialog
import android.view.View
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.bradelio.fasttoremovewatermark.databinding.DialogDeleteBinding
import com.rainy.dialog.CommonBindDialog

class DeleteWorksBindAction(
    private val fragment: VestWorkListFragment,
    private val bindDialog: CommonBindDialog<DialogDeleteBinding>,
) : (DialogDeleteBinding, Dialog?) -> Unit {

    override fun invoke(binding: DialogDeleteBinding, dialog: Dialog?) {
        binding.onClickCancel = View.OnClickListener {
            onCancelClick(dialog, it)
        }
        binding.onClickConfirm = View.OnClickListener {
            onConfirmClick(fragment, bindDialog, dialog, it)
        }
    }

    private fun onCancelClick(
        dialog: Dialog?, view: View?
    ) {
        dialog?.dismiss()
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onConfirmClick(
        fragment: VestWorkListFragment,
        bindDialog: CommonBindDialog<DialogDeleteBinding>,
        dialog: Dialog?,
        view: View?
    ) {
        // The deletion runs inside execute so that its outcome reaches onSuccess or onError. The
        // tracking call below sits outside these callbacks, so it does not wait for either one.
        fragment.mViewModel.execute {
            fragment.deleteSelectedWorks()
        }.onSuccess {
            fragment.onDeleteSuccess(bindDialog, dialog)
        }.onError {
            onDeleteFailure(bindDialog)
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

}
