/*
 * Reads the file entity from the bundle given at construction, which the fragment supplies from
 * its arguments through Koin. It also keeps the screen's ViewModelAction callback, an interface
 * that declares no methods.
 */
package com.bradelio.fasttoremovewatermark.module.works

import android.app.Application
import android.os.Bundle
import com.bradelio.fasttoremovewatermark.data.bean.WMFileEntity
import com.bradelio.fasttoremovewatermark.data.constant.IntentConstants
import com.bradelio.fasttoremovewatermark.module.base.MYBaseViewModel

class WatermarkAudioResultViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    /**
     * Null when the bundle has no entry under IntentConstants.INTENT_ITEM.
     */
    val item = bundle.getParcelable<WMFileEntity>(
        IntentConstants.INTENT_ITEM
    )

    interface ViewModelAction {


    }

    private var mViewModelAction: ViewModelAction? = null

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        mViewModelAction = viewModelAction
    }
}
