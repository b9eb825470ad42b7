/*
 * Passes the launching intent to WechatUtil once the activity is created, and reports both that
 * intent and any intent delivered later to the ThinkingData push tracker.
 */
package com.bradelio.fasttoremovewatermark.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper
import com.welsalia.wechatloginpay.WechatUtil

class WXEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        TAPushTrackHelper.onCreateIntent(this)
        super.onCreate(savedInstanceState)
        // Only onCreate hands the activity to WechatUtil, so an intent arriving later through
        // onNewIntent reaches the tracker alone.
        WechatUtil.handleIntent(this)
    }
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        TAPushTrackHelper.onNewIntent(this, intent)
    }
}
