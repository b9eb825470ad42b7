/*
 * Holds the LiveData for a video-to-audio screen: the chosen video's path and name, both starting
 * as empty strings. It also keeps a private slot for an action callback set by the screen.
 */
package com.bradelio.fasttoremovewatermark.module.common

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bradelio.fasttoremovewatermark.module.base.MYBaseViewModel

class WatermarkVideoToAudioViewModel(app: Application) : MYBaseViewModel(app) {

    // 定义动作接口
    interface ViewModelAction {

    }

    // 使用私有的变量
    private var mViewModelAction: ViewModelAction? = null

    // 公开的设置器
    fun setViewModelAction(viewModelAction: ViewModelAction) {
        mViewModelAction = viewModelAction
    }

    // 视频的路径
    var oVideoPath = MutableLiveData("")

    // 视频的名称
    var oVideoName = MutableLiveData("")
}
