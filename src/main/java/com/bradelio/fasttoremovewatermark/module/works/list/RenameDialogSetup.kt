/*
 * Builds, from a list fragment and a file entity, a setup function that a CommonBindDialog runs to
 * become a fixed-width rename dialog. Cancel only closes it. Confirm reads the text field, rejects
 * empty input with a toast, and otherwise writes the new name through the file DAO inside the view
 * model's executeWithPageState. On success the view model reloads through onFetchData and the
 * dialog closes; on error only a toast is shown, so the dialog stays open for a retry.
 */
package com.bradelio.fasttoremovewatermark.module.works.list

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.bradelio.fasttoremovewatermark.R
import com.bradelio.fasttoremovewatermark.data.bean.WMFileEntity
import com.bradelio.fasttoremovewatermark.data.db.WaterMarkDataBase
import com.bradelio.fasttoremovewatermark.databinding.DialogEditnameLayoutBinding
import com.rainy.dialog.CommonBindDialog
import logger.AdLogger
import toast.ToastUtil

/** Configures the rename dialog and stores the new name of the entity. */
internal val renameDialogSetup = { fragment: VestWorkListFragment, entity: WMFileEntity ->
    { dialog: CommonBindDialog<DialogEditnameLayoutBinding> ->
        dialog.setWidthPercent(0.8f)
        dialog.setHorizontalMargin(0f)
        dialog.setCanceledOnTouchOutside(false)
        // Outside taps and back presses are both turned off, so only the two buttons can close the
        // dialog.
        dialog.setCancelable(false)
        dialog.setLayoutId(R.layout.dialog_editname_layout)
        dialog.setOnBindView { binding, commonDialog ->
            binding.setOnClickCancel { view ->
                commonDialog?.dismiss()
                ThinkingDataAutoTrackHelper.trackViewOnClick(view)
            }
            binding.setOnClickConfirm { view ->
                val input = binding.editName.text.toString()
                // Only an exactly empty string is rejected; input made of spaces passes and is
                // stored as typed.
                if (input.isEmpty()) {
                    ToastUtil.showToast(dialog, "请输入新名称！")
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                    return@setOnClickConfirm
                }
                AdLogger.DebugLog.debug("修改后的名称：$input")
                fragment.mViewModel.executeWithPageState {
                    // A renamed copy is stored, so the reload differs from the shown item (the list
                    // redraws it) and a failed update leaves the shown name alone.
                    WaterMarkDataBase.getDataBase().getWMFileDao().update(entity.copy(name = input))
                }.onSuccess {
                    fragment.mViewModel.onFetchData()
                    ToastUtil.showToast(dialog, "已修改成功~")
                    commonDialog?.dismiss()
                }.onError {
                    ToastUtil.showToast(dialog, "修改失败，请重新尝试~")
                }
                // Runs after the chain is built, not inside onSuccess or onError, so the click is
                // tracked whichever branch runs.
                ThinkingDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
