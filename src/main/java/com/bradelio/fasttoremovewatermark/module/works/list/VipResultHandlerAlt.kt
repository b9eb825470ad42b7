/*
 * Gives, for a list fragment and a file entity, a callback that acts on an integer result code.
 * Exactly 200 leads to handleFileSave and an EventBusUtils event built with 3002. Every other
 * value shows a toast and starts VipFragment from the fragment.
 */
package com.bradelio.fasttoremovewatermark.module.works.list

import com.bradelio.fasttoremovewatermark.data.bean.WMFileEntity
import com.bradelio.fasttoremovewatermark.module.vip.VipFragment
import com.huawei.hms.videoeditor.eventbus.BaseEvent
import com.huawei.hms.videoeditor.eventbus.EventBusUtils
import toast.ToastUtil

/** Saves the file when the result code is 200, otherwise opens the VIP page. */
internal val vipResultHandlerAlt = { fragment: VestWorkListFragment, entity: WMFileEntity ->
    { resultCode: Int ->
        if (resultCode == 200) {
            fragment.handleFileSave(entity)
            EventBusUtils.sendEvent(BaseEvent<Int>(3002))
        } else {
            ToastUtil.showToast(fragment, "会员享无限次去水印")
            VipFragment.start(fragment)
        }
    }
}
