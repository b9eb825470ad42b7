/*
 * View model for a words-to-audio screen; it only stores the action callback passed to
 * setViewModelAction in a private field.
 */
package com.bradelio.fasttoremovewatermark.module.common

import android.app.Application
import com.bradelio.fasttoremovewatermark.module.base.MYBaseViewModel

class WatermarkWordsToAudioViewModel(app: Application) : MYBaseViewModel(app) {

    // 定义动作接口
    interface ViewModelAction {

    }

    // 使用私有的变量
    private var mViewModelAction: ViewModelAction? = null

    // 公开的设置器
    fun setViewModelAction(viewModelAction: ViewModelAction) {
        mViewModelAction = viewModelAction
    }

}
