/*
 * Handles a save request for one work according to its resource type. Videos go to the fragment's
 * saveVideo. Audio and photo only show a toast, and the audio toast includes the stored path.
 */
package com.bradelio.fasttoremovewatermark.module.works.list

import com.bradelio.fasttoremovewatermark.data.bean.WMFileEntity
import com.bradelio.fasttoremovewatermark.data.constant.IntentConstants
import toast.ToastUtil

class FileSaveAction(
    private val entity: WMFileEntity,
    private val fragment: VestWorkListFragment
) : () -> Unit {

    override fun invoke() {
        // Type 0 still has to be saved as a video; types 1 and 2 are only reported
        when (entity.resType) {
            IntentConstants.TYPE_VIDEO -> {
                fragment.saveVideo(entity)
            }
            IntentConstants.TYPE_AUDIO -> {
                ToastUtil.showToast(fragment, "已保存至：${entity.path}")
            }
            IntentConstants.TYPE_PHOTO -> {
                ToastUtil.showToast(fragment, "成功保存相册")
            }
        }
    }

}
