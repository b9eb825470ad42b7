/*
 * Factory function object that builds a new labelled LoadingDialog each time it is invoked.
 */
package com.bradelio.fasttoremovewatermark.module.works.list

import com.bradelio.fasttoremovewatermark.module.dialog.LoadingDialog

internal object VestWorkListFragmentProgressDialog : () -> LoadingDialog {
    override fun invoke(): LoadingDialog = LoadingDialog.buildDialog("下载中")
}
