package com.bradelio.fasttoremovewatermark.module.works.list

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.bradelio.fasttoremovewatermark.R
import com.bradelio.fasttoremovewatermark.data.bean.WMFileEntity
import com.bradelio.fasttoremovewatermark.data.db.WaterMarkDataBase
import com.bradelio.fasttoremovewatermark.databinding.DialogEditnameLayoutBinding
import com.rainy.dialog.CommonBindDialog
import logging.AdLogger
import toast.ToastHelper

/** Configures the rename dialog and stores the new name of the entity. */
internal val renameDialogSetupAlt = { fragment: VestWorkListFragment, entity: WMFileEntity ->
    { dialog: CommonBindDialog<DialogEditnameLayoutBinding> ->
        dialog.OooOooO(0.8f)
        dialog.OooOoO0(0f)
        dialog.OooOOo(false)
        dialog.OooOOo0(false)
        dialog.Oooo0(R.layout.dialog_editname_layout)
        dialog.Oooo00o { binding, commonDialog ->
            binding.setOnClickCancel { view ->
                commonDialog?.dismiss()
                ThinkingDataAutoTrackHelper.trackViewOnClick(view)
            }
            binding.setOnClickConfirm { view ->
                val input = binding.editName.text.toString()
                // Only an empty string is rejected, so whitespace-only input passes and is stored
                // as the name. The click is still tracked before the early return.
                if (input.isEmpty()) {
                    ToastHelper.showHintToast(dialog, "请输入新名称！")
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                    return@setOnClickConfirm
                }
                AdLogger.DebugLog.debug("修改后的名称：$input")
                fragment.mViewModel.executeWithPageState {
                    // The name is set before the update runs, so if the update throws, this entity
                    // object keeps the new name anyway.
                    entity.name = input
                    WaterMarkDataBase.dataBase.getWMFileDao().update(entity)
                }.Oooo {
                    // Reload the list so it shows the stored name.
                    fragment.mViewModel.onFetchData()
                    ToastHelper.showToast(dialog, "已修改成功~")
                    commonDialog?.dismiss()
                }.OooOooO {
                    // The dialog stays open on failure, so the user can retry with the same input.
                    ToastHelper.showToast(dialog, "修改失败，请重新尝试~")
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
