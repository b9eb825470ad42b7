/*
 * After a rename it reloads the list first, then shows a toast and dismisses the dialog. Unlike
 * delete success, it posts no event.
 */
package com.bradelio.fasttoremovewatermark.module.works.list

import android.app.Dialog
import com.bradelio.fasttoremovewatermark.databinding.DialogEditnameLayoutBinding
import com.rainy.dialog.CommonBindDialog
import toast.ToastUtil

suspend fun VestWorkListFragment.onRenameSuccess(
    bindDialog: CommonBindDialog<DialogEditnameLayoutBinding>,
    dialog: Dialog?
) {
    mViewModel.onFetchData()
    ToastUtil.showToast(bindDialog, "已修改成功~")
    dialog?.dismiss()
}
