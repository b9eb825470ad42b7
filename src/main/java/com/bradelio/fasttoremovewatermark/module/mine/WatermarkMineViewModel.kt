/*
 * Tracks a device's free-use quota for the mine screen: it queries the count from the server,
 * exposes it through LiveData, and adds one free use when a reward task finishes. Each successful
 * add is followed by a fresh query, and a 3002 event on the event bus also triggers one, so the
 * shown count follows the server. Watched-video rewards are also counted in shared preferences and
 * capped at five, at which point oLookVideoStatus turns true; the praise flag is kept there too
 * and cleared after its reward.
 */
package com.bradelio.fasttoremovewatermark.module.mine

import android.app.Application
import app.net.ApiConfig
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.welsalia.base.util.DeviceUtil
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.google.gson.Gson
import com.bradelio.fasttoremovewatermark.data.bean.WaterMarkNumModel
import com.bradelio.fasttoremovewatermark.data.net.MainApi
import com.bradelio.fasttoremovewatermark.data.net.SpHelper
import com.huawei.hms.videoeditor.eventbus.BaseEvent
import org.greenrobot.eventbus.Subscribe
import logger.AdLogger
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtil
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WatermarkMineViewModel(app: Application, private val mainApi: MainApi) : AhzyMineViewModel(app) {

    private var mViewModelAction: ViewModelAction? = null

    val user = AhzyGlobalLiveData.oAhzyUserLiveData

    // 会员提示
    val vipPrompt = oUser.map { user ->
        if (user == null || !user.mStatus) {
            "开通会员畅享所有功能"
        } else {
            // Parses the stored expiry as year-month-day and reformats it into the dated prompt;
            // if parse yields null, the prompt value is null.
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            val date: Date? = format.parse(user.expireTime!!)
            date?.let { SimpleDateFormat("会员到期日：yyyy年MM月dd日", Locale.CHINA).format(it) }
        }
    }

    var oWaterMarkNumModel = MutableLiveData<WaterMarkNumModel>()

    //5分好评
    var oAppPraiseStatus = MutableLiveData(SpHelper.getAppEsteemStatus(app))

    var oLookVideoNum = MutableLiveData(SpHelper.getFreeLookVideoNum(app))

    var oLookVideoStatus = MutableLiveData(false)


    init {
        // Restores the capped state across restarts: a saved count of 5 or more marks the video
        // task done before any new reward.
        if (oLookVideoNum.value!! >= 5) {
            oLookVideoStatus.value = true
        }
        queryFreeTimes()
    }

    //增加
    fun addAnalysisNum(taskId: Int, type: Int) {
        // Always asks the server for exactly one extra use; type is passed through unchanged.
        executeWithPageState {
            mainApi.addFreeTimes(
                ApiConfig.apiKey,
                DeviceUtil.getDeviceId(app) , 1, type
            )
        }.onSuccess {
            // task 3 resets the praise status, task 2 counts a watched video
            if (taskId == 3) {
                oAppPraiseStatus.value = false
                SpHelper.setAppEsteemStatus(app, false)
            } else if (taskId == 2) {
                // Example: count 4 becomes 5, the status flips true and 5 is saved; at 5 nothing
                // here changes, though the toast and the query still run.
                if (oLookVideoNum.value!! < 5) {
                    oLookVideoNum.value = oLookVideoNum.value!! + 1
                    if (oLookVideoNum.value!! >= 5) {
                        oLookVideoStatus.value = true
                    }
                    SpHelper.setFreeLookVideoNum(app, oLookVideoNum.value!!)
                }
            }
            ToastUtil.show(app, "新增1次免费次数")
            queryFreeTimes()
        }.onError {
            ToastUtil.show(app, "新增免费次数失败，请重新尝试~")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTab2(baseEvent: BaseEvent<String?>) {
        when (baseEvent.type) {
            3002 -> {
                queryFreeTimes()
            }
        }
    }

    /**
     * Returning true makes the base class register this instance, so changeTab2 receives events.
     */
    override fun isNeedEventBus(): Boolean {
        return true
    }


    //查询
    fun queryFreeTimes() {
        executeWithPageState {
            mainApi.queryFreeTimes(
                ApiConfig.apiKey,
                DeviceUtil.getDeviceId(app)
            )
        }.onSuccess {
            AdLogger.DebugLog.log("获取次数信息=>onSuccess：${Gson().toJson(it)}")
            // A null result leaves the current model and the saved count untouched.
            it?.let { it1 ->
                oWaterMarkNumModel.value = it1
                SpHelper.setAnalysisFreeNum(app, it1.apiNum)
            }
        }.onError {
            AdLogger.DebugLog.log("获取次数信息=>onError：${it.message}")
            ToastUtil.show(app, "获取数据失败，请重新试试~")
        }
    }

    fun setViewModelAction(action: ViewModelAction) {
        mViewModelAction = action
    }


    /**
     * Callbacks registered through setViewModelAction; only one is held, and a later call replaces
     * it.
     */
    interface ViewModelAction {
        fun changeTab(position: Int)
        fun addAd(code: String)
    }
}
