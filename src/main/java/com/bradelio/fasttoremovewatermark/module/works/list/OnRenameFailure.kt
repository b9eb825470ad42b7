package com.bradelio.fasttoremovewatermark.module.works.list

import com.bradelio.fasttoremovewatermark.databinding.DialogEditnameLayoutBinding
import com.rainy.dialog.CommonBindDialog
import util.ToastUtils

/**
 * This leaves the rename dialog open so the user can retry.
 */
suspend fun onRenameFailure(bindDialog: CommonBindDialog<DialogEditnameLayoutBinding>) {
    ToastUtils.showToast(bindDialog, "修改失败，请重新尝试~")
}
