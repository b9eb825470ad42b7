/*
 * Shows a retry-prompt toast through the rename dialog when renaming fails, and leaves the dialog
 * open.
 */
package com.bradelio.fasttoremovewatermark.module.works.list

import com.bradelio.fasttoremovewatermark.databinding.DialogEditnameLayoutBinding
import com.rainy.dialog.CommonBindDialog
import toast.ToastUtil

suspend fun onRenameFailure(bindDialog: CommonBindDialog<DialogEditnameLayoutBinding>) {
    ToastUtil.showToast(bindDialog, "修改失败，请重新尝试~")
}
