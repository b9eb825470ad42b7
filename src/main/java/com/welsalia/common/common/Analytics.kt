/*
 * Tracking calls: clicks go to ThinkingData's auto-track helper with the view and a name, while
 * login and Umeng events only write a debug log line.
 */
package com.welsalia.common.common

import android.content.Context
import android.view.View
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.welsalia.common.data.bean.LoginType
import logger.AdLogger

/** Click tracking through ThinkingData's auto-track. */
object ClickTracker {
    fun trackClick(view: View, name: String) = ThinkingDataAutoTrackHelper.trackViewOnClick(view, name)

    fun tagView(view: View, name: String) = trackClick(view, name)
}

/** ThinkingData events; the SDK is not in the app, so they go to the log. */
object ThinkingDataHelper {
    /**
     * A WECHAT login logs "login: WECHAT".
     */
    fun trackLogin(type: LoginType) = AdLogger.d("login: $type")
}

/** Umeng events; the SDK is not in the app, so they go to the log. */
object UmengHelper {
    /**
     * Event "pay" with label "vip" logs "pay: vip".
     */
    fun trackEvent(context: Context, event: String, label: String) = AdLogger.d("$event: $label")
}
