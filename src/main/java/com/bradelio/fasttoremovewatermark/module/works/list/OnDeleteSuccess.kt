/*
 * After a deletion it shows a toast, dismisses the dialog and reloads the list through the view
 * model. It then posts a DeleteCompleteEvent on the default EventBus so that other subscribers can
 * react.
 */
package com.bradelio.fasttoremovewatermark.module.works.list

import android.app.Dialog
import com.bradelio.fasttoremovewatermark.data.event.DeleteCompleteEvent
import com.bradelio.fasttoremovewatermark.databinding.DialogDeleteBinding
import com.rainy.dialog.CommonBindDialog
import org.greenrobot.eventbus.EventBus
import toast.ToastUtil

suspend fun VestWorkListFragment.onDeleteSuccess(
    bindDialog: CommonBindDialog<DialogDeleteBinding>,
    dialog: Dialog?
) {
    ToastUtil.showToast(bindDialog, "已删除")

    dialog?.dismiss()

    mViewModel.onFetchData()

    EventBus.getDefault().post(DeleteCompleteEvent())
}
