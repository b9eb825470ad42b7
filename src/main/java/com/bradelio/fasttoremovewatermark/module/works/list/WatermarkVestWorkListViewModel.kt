/*
 * Backs the works list. Pages of WMFileEntity rows for one work-list type are read from the local
 * database through the base list view model, and outcomes are reported to a registered
 * ViewModelAction. Because isNeedEventBus returns true, EventBus events keep it in step: a
 * ChangeDeleteEvent toggles delete mode, and a BaseEvent of type 2 reloads the list. Callbacks are
 * dropped until setViewModelAction has been called.
 */
package com.bradelio.fasttoremovewatermark.module.works.list

import android.app.Application
import app.net.ApiConfig
import android.os.Bundle
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.welsalia.base.util.DeviceUtil
import com.bradelio.fasttoremovewatermark.data.bean.WMFileEntity
import com.bradelio.fasttoremovewatermark.data.constant.IntentConstants
import com.bradelio.fasttoremovewatermark.data.db.WaterMarkDataBase
import com.bradelio.fasttoremovewatermark.data.event.ChangeDeleteEvent
import com.bradelio.fasttoremovewatermark.data.net.MainApi
import com.bradelio.fasttoremovewatermark.module.base.MYBaseListViewModel
import com.huawei.hms.videoeditor.eventbus.BaseEvent

import org.greenrobot.eventbus.Subscribe

import logger.AdLogger

import org.greenrobot.eventbus.ThreadMode

class WatermarkVestWorkListViewModel constructor(
    app: Application, private val mainApi: MainApi, bundle: Bundle
) : MYBaseListViewModel<WMFileEntity>(app) {

    /**
     * Read once from the construction bundle, so getInt yields 0 if the key is absent. The value
     * filters every page query.
     */
    val mWorkListType: Int = bundle.getInt(IntentConstants.INTENT_WORK_LIST_TYPE)

    /**
     * Delete-mode flag. It starts false and is set only from ChangeDeleteEvent.
     */
    var oIsCheckedWorks = MutableLiveData(false)

    private var mViewModelAction: ViewModelAction? = null

    override suspend fun loadList(): List<WMFileEntity> {
        // pageIndex comes from the base class and selects which page of this type's rows is
        // fetched.
        return WaterMarkDataBase.getDataBase().getWMFileDao().getHandWMFileList(mWorkListType, pageIndex)
    }

    override fun handleLoadTypeFetch(items: List<*>, emptyList: Boolean) {
        super.handleLoadTypeFetch(items, emptyList)
        // Runs after the base handling so the view learns whether the fetched result was empty.
        mViewModelAction?.loadDataEmpty(emptyList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeDelete(changeDeleteEvent: ChangeDeleteEvent) {
        oIsCheckedWorks.value = changeDeleteEvent.isShowDeleted
        if (mViewModelAction != null) {
            mViewModelAction!!.showWorksDelete(oIsCheckedWorks.value!!)
        }
        AdLogger.DebugLog.info("value1oIsCheckedWorks====>>>>${oIsCheckedWorks.value}")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(baseEvent: BaseEvent<String?>) {
        // Only type 2 triggers a reload; every other BaseEvent type is ignored.
        if (baseEvent.type == 2) {
            onRefresh()
        }
    }

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        mViewModelAction = viewModelAction
    }

    override fun isNeedEventBus(): Boolean = true

    interface ViewModelAction {
        fun loadDataEmpty(emptyFlag: Boolean)
        fun deleteWorks(view: View)
        fun showWorksDelete(isShowDeleted: Boolean)
    }

    /**
     * Calls the delFreeTimes endpoint under executeWithPageState with the API key, this device's
     * id and a fixed argument of 1. The optional callback receives 200 on success or 400 on error.
     */
    fun delFreeTimes(delFreeCallback: ((status: Int) -> Unit)? = null) {
        executeWithPageState {
            mainApi.delFreeTimes(
                ApiConfig.apiKey,
                DeviceUtil.getDeviceId(app),
                1
            )
        }.onSuccess {
            delFreeCallback?.invoke(200)
        }.onError {
            delFreeCallback?.invoke(400)
        }
    }
}
