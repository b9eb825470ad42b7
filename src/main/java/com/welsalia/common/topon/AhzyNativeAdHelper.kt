/*
 * Shows one native feed ad inside a FrameLayout the caller supplies, and ties it to the activity
 * lifecycle. bindAdView stores the container and result callback, and both bindAdView and every
 * onStart run loadAd. loadAd either hides the container when the switch is off or asks
 * DydsNativeAdHelper for an ad, which is requested at most once per instance.
 */
package com.welsalia.common.topon

import listener.FeedAdListener
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.welsalia.common.common.AhzyAdUnitHelper
import com.welsalia.common.util.AdSwitcherUtil
import com.welsalia.topon.module.nativee.DydsNativeAdHelper
import com.bytedance.sdk.openadsdk.TTFeedAd

/**
 * description: 信息流，一个实例对应一个位置
 */
class AhzyNativeAdHelper(
    private val mActivity: FragmentActivity,
    private val mAdSwitcher: String? = "ad_all"
) : DefaultLifecycleObserver {

    private val helper by lazy {
        DydsNativeAdHelper(mActivity)
    }

    init {
        // Because the helper registers here, onStart can fire before bindAdView's posted block
        // runs; loadAd then returns early because no container is stored yet.
        mActivity.lifecycle.addObserver(this)
        mAdSwitcher?.let {
            // A switcher key that starts with a digit is rejected at construction, while null
            // skips both this check and the switch check in loadAd.
            if (AhzyInterstitialAdHelper.startsWithNumber(it)) {
                throw IllegalArgumentException("mAdSwitcher start with number")
            }
        }
    }

    private var atNativeAdView: FrameLayout? = null
    private var nativeAdListener: ((Boolean) -> Unit)? = null

    private var width: Int? = null
    private var height: Int? = null

    private var thirdAdUnitId: String? = null

    /**
     * This is set once the first load call is issued, so repeated onStart calls never start a
     * second request on this instance.
     */
    private var adRequested = false

    fun bindAdView(
        atNativeAdView: FrameLayout, width: Int? = null, height: Int? = null,
        nativeAdListener: ((Boolean) -> Unit)? = null
    ) {
        // Posting moves the storing and loading onto the view's message queue, so bindAdView
        // returns before any ad work starts.
        atNativeAdView.post {
            this.atNativeAdView = atNativeAdView
            this.nativeAdListener = nativeAdListener
            this.width = width
            this.height = height
            loadAd()
        }
    }

    private fun loadAd() {
        if (atNativeAdView == null) {
            return
        }
        if (mAdSwitcher != null && !AdSwitcherUtil.isSwitchOn(mAdSwitcher)) {
            hideAdView()
        } else {
            requestAd()
        }
    }

    private fun hideAdView() {
        atNativeAdView?.visibility = View.GONE
    }

    private fun requestAd() {
        val at = atNativeAdView ?: return
        val res = AhzyAdUnitHelper.getAdUnitInfo(AhzyAdUnitHelper.AdUnitType.NATIVE, mAdSwitcher)
        val id = res?.thirdAdUnitId
        thirdAdUnitId = id
        // With no unit id the container keeps whatever visibility it already had.
        if (id.isNullOrEmpty()) {
            return
        }
        at.visibility = View.VISIBLE
        // Visibility is restored on every pass, for example after the switch turns back on, but
        // loading happens only once.
        if (!adRequested) {
            helper.loadAd(
                id, at,
                aTNativeNetworkListener = object : FeedAdListener() {
                    override fun onError(code: Int, msg: String?) {
                        super.onError(code, msg)
                        nativeAdListener?.invoke(false)
                    }

                    override fun onFeedAdLoad(ads: MutableList<out TTFeedAd>?) {
                        super.onFeedAdLoad(ads)
                        nativeAdListener?.invoke(true)
                    }
                }, extraData = res?.adExtraData
            )
            adRequested = true
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        loadAd()
    }
}
