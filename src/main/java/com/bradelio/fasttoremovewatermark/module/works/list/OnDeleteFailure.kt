/*
 * Shows a retry-prompt toast through the delete dialog when deletion fails, and does not dismiss
 * the dialog.
 */
package com.bradelio.fasttoremovewatermark.module.works.list

import com.bradelio.fasttoremovewatermark.databinding.DialogDeleteBinding
import com.rainy.dialog.CommonBindDialog
import toast.ToastUtil

suspend fun onDeleteFailure(bindDialog: CommonBindDialog<DialogDeleteBinding>) {
    ToastUtil.showToast(bindDialog, "删除失败，请重新尝试~")
}
