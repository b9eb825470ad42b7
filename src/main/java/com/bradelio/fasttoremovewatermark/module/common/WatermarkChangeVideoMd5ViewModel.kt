/*
 * Holds the LiveData for an MD5-change screen. It keeps the chosen video's path and name, a flag
 * for whether the change is in progress, and the hash values before and after. All of them start
 * empty or false.
 */
package com.bradelio.fasttoremovewatermark.module.common

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bradelio.fasttoremovewatermark.module.base.MYBaseViewModel

class WatermarkChangeVideoMd5ViewModel(app: Application) : MYBaseViewModel(app) {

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

    // MD5修改的状态,是否正在修改中
    var oChangeMd5Status = MutableLiveData(false)

    // 修改前的MD5值
    var mBeforeMd5 = MutableLiveData("")

    // 修改后的MD5值
    var mAfterMd5 = MutableLiveData("")
}
