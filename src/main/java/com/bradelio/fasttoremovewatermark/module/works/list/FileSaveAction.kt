package com.bradelio.fasttoremovewatermark.module.works.list

import com.bradelio.fasttoremovewatermark.data.bean.WMFileEntity
import toast.ToastUtil

/**
 * Any resType other than 0, 1 or 2 matches no branch and shows nothing.
 */
class FileSaveAction(
    private val entity: WMFileEntity,
    private val fragment: VestWorkListFragment
) : () -> Unit {

    override fun invoke() {
        // Type 0 still has to be saved as a video; types 1 and 2 are only reported
        when (entity.resType) {
            0 -> {
                fragment.saveVideo(entity)
            }
            1 -> {
                ToastUtil.showToast(fragment, "已保存至：${entity.path}")
            }
            2 -> {
                ToastUtil.showToast(fragment, "成功保存相册")
            }
        }
    }

}
