/*
 * Kotlin extensions that show interstitial, mixed-splash, native and reward ads from an activity,
 * fragment or dialog owner, plus a hook that fires for chosen activity and fragment classes. The
 * fragment and dialog variants resolve their FragmentActivity and delegate to the activity
 * versions. Those first apply an optional percent gate from AdSwitcherUtil and then hand off to
 * the ahzy helpers. Callers continue their own flow in successAction, so each path decides whether
 * that runs on a skip, a failure or a refused reward.
 */
package com.dorronor.chatgpt.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import lifecycle.SimpleActivityLifecycleCallbacks
import com.welsalia.common.topon.AhzyInterstitialAdHelper
import com.welsalia.common.topon.AhzyNativeAdHelper
import com.welsalia.common.topon.RewardAdLoader
import com.welsalia.common.util.AdSwitcherUtil
import logger.AdLogger

/**
 * 展示混合插屏广告
 * @param adOption 广告操作类型
 * @param successAction 广告展示成功后或者不需要展示的情况下执行的操作
 */
fun Fragment.showMixedInterstitialFragment(
    adOption: String = "ad_all",
    usePercent: Boolean = false,
    successWhenLoadFail: Boolean = true,
    successAction: () -> Unit = {}
) {
    // requireActivity throws if the fragment is not attached to an activity.
    return requireActivity().showMixedSplash(adOption, usePercent, successWhenLoadFail, successAction)
}

/**
 * 根据配置的百分比，判断是否命中概率事件
 */
fun shouldShowByPercent(key: String): Boolean {
    // A key with no configured percent counts as 0, so the event never hits.
    val percentage = AdSwitcherUtil.getPercent(key)?: 0
    // Values outside 1 to 99 skip the draw: 0 or less never hits, and 100 or more always hits.
    if(percentage <= 0) return false
    if(percentage >= 100) return true
    // Draws one of 100 values; with percent 30, the values 0 to 29 hit, giving a 30% chance.
    val randomNumber = (0..99).random()
    return randomNumber < percentage
}

/**
 * 注册Activity和Fragment创建时的回调，类在列表中时执行matchCallback
 */
fun regAd(
    app: Application,
    list: List<Class<out LifecycleOwner>>,
    matchCallback : (LifecycleOwner) -> Unit
) {
   // The anonymous callback object holds fragmentCallback for the app's lifetime, and that one
   // fragment callback is registered with every FragmentActivity's manager.
   app.registerActivityLifecycleCallbacks(object : SimpleActivityLifecycleCallbacks() {
        val fragmentCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                super.onFragmentCreated(fm, f, savedInstanceState)
                // The match is on the exact class, so subclasses of listed types do not trigger
                // the callback.
                if (list.contains(f.javaClass)) {
                    // Runs for every new instance, so a fragment recreated after a configuration
                    // change matches again.
                    matchCallback(f)
                }
            }
        }
        // Activities created before regAd registers this callback are never reported.
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            super.onActivityCreated(activity, savedInstanceState)
            // Only FragmentActivity instances are matched or get fragment tracking; plain
            // activities are ignored.
            if (activity is FragmentActivity) {
                // Recursive registration also reports child fragments nested inside other
                // fragments.
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                    fragmentCallback,
                    true)
                // Fragment tracking is registered before matchCallback runs, so fragments created
                // from inside the callback are still seen.
                if (list.contains(activity.javaClass)) {
                    matchCallback(activity)
                }
            }
        }
    })
}

/**
 * Any other owner type throws; a dialog whose context is not a FragmentActivity fails the cast.
 */
fun LifecycleOwner.requireFragmentActivity(): FragmentActivity {
    // A Fragment goes through requireActivity, which throws when the fragment is detached.
    return when (this) {
        is Fragment -> requireActivity()
        is FragmentActivity -> this
        is ComponentDialog -> context as FragmentActivity
        else -> throw IllegalStateException()
    }
}

/**
 * ad_all开关打开时展示插屏广告
 */
fun LifecycleOwner.showAdAll() {
    // With the ad_all switch off, nothing is shown and no callback runs.
    if(!AdSwitcherUtil.isSwitchOn("ad_all")) {
        return
    }
    // The trailing lambda is empty, so no caller work is chained to this ad.
    AhzyInterstitialAdHelper.showInterstitialAd(
        requireFragmentActivity(),
        "ad_all"
    ) {}
}

/**
 * 展示插屏广告
 * @param adOption 广告操作类型
 * @param successAction 广告展示成功后或者不需要展示的情况下执行的操作
 */
fun FragmentActivity.showInterstitialAd(
    adOption: String = "ad_all",
    usePercent: Boolean = false,
    successWhenLoadFail: Boolean = true,
    successAction: () -> Unit = {}
) {

    // A percent miss still runs successAction, so the caller's flow continues as if the ad had
    // finished.
    if(usePercent && !shouldShowByPercent(adOption)) {
        successAction()
        return
    }

    // successWhenLoadFail is passed on to the helper, which decides whether successAction still
    // runs after a failed load.
    AhzyInterstitialAdHelper
        .showInterstitialAd(this, adOption, null, null, successWhenLoadFail, null) {
            // javaClass is the host activity's class, since the activity is the receiver.
            AdLogger.debugLog("插屏广告,宿主是 ${javaClass.simpleName}")

            successAction()
        }
}

/**
 * 展示插屏广告
 * @param adOption 广告操作类型
 * @param successAction 广告展示成功后或者不需要展示的情况下执行的操作
 */
fun Fragment.showInterstitialFragment(
    adOption: String = "ad_all",
    usePercent: Boolean = false,
    successWhenLoadFail: Boolean = true,
    successAction: () -> Unit = {}
) {
    // Same gate and callbacks as the activity version, on the fragment's current activity.
    return requireActivity().showInterstitialAd(adOption, usePercent, successWhenLoadFail, successAction)
}

/**
 * 展示混合插屏广告
 * @param adOption 广告操作类型
 * @param successAction 广告展示成功后或者不需要展示的情况下执行的操作
 */
fun FragmentActivity.showMixedSplash(
    adOption: String = "ad_all",
    usePercent: Boolean = false,
    successWhenLoadFail: Boolean = true,
    successAction: () -> Unit = {}
) {

    // Same percent gate as showInterstitialAd: a miss runs successAction directly and shows
    // nothing.
    if(usePercent && !shouldShowByPercent(adOption)) {
        successAction()
        return
    }

    // Unlike showInterstitialAd, this asks the helper for its mixed splash ad; the arguments and
    // callback follow the same pattern.
    AhzyInterstitialAdHelper
        .showMixedSplashAd(this, adOption, null, null, successWhenLoadFail, null) {
            AdLogger.debugLog("混合插屏广告,宿主是 ${javaClass.simpleName}")

            successAction()
        }
}


/**
 * 展示原生广告
 * @param adOption 广告操作类型
 * @param successAction 广告展示成功后执行的操作
 */
fun FragmentActivity.showNativeAd(
    atNativeAdView: FrameLayout,
    adOption: String = "ad_all",
    usePercent: Boolean = false,
    successAction: () -> Unit = {}
) {

    // On a percent miss the container is hidden and successAction is never called.
    if(usePercent && !shouldShowByPercent(adOption)) {
        atNativeAdView.visibility = View.GONE
        return
    }

    // The container is made visible before binding, so a failed load can leave it visible but
    // empty.
    atNativeAdView.visibility = View.VISIBLE

    // A new helper is made on every call, so nothing is reused between placements.
    val helper = AhzyNativeAdHelper(this, adOption)
    helper.bindAdView(atNativeAdView) {
        // successAction runs only when binding reports success.
        if (it) {
            successAction()
        }
    }
}

/**
 * 展示原生广告
 * @param adOption 广告操作类型
 * @param successAction 广告展示成功后执行的操作
 */
fun Fragment.showNativeAdFragment(
    atNativeAdView: FrameLayout,
    adOption: String = "ad_all",
    usePercent: Boolean = false,
    successAction: () -> Unit = {}
) {
    // Delegates with the fragment's activity, so a detached fragment throws instead of showing.
    return requireActivity().showNativeAd(atNativeAdView, adOption, usePercent, successAction)
}

/**
 * 展示激励广告
 * @param adOption 广告操作类型
 * @param cancelAction 未领取到奖励时执行的操作
 * @param successAction 领取奖励成功后或者不需要展示的情况下执行的操作
 */
fun FragmentActivity.showRewardAd(
    adOption: String = "ad_all",
    usePercent: Boolean = false,
    cancelAction: (() -> Unit)? = null,
    successAction: () -> Unit
) {
    // A percent miss counts as a granted reward and runs successAction.
    if(usePercent && !shouldShowByPercent(adOption)) {
        successAction()
        return
    }
    // The first callback argument is ignored; only the grant flag chooses between successAction
    // and cancelAction.
    RewardAdLoader.showRewardAdDefault(
        this,
        adOption
    ) { _, isGranted ->
        if (isGranted) {
            AdLogger.debugLog("激励广告 领取成功,宿主是 ${javaClass.simpleName}")
            successAction()
        }else {
            AdLogger.debugLog("激励广告 领取失败,宿主是 ${javaClass.simpleName}")
            // cancelAction is optional, so a refused reward can pass silently.
            cancelAction?.invoke()
        }
    }
}

/**
 * 展示激励广告
 * @param adOption 广告操作类型
 * @param cancelAction 未领取到奖励时执行的操作
 * @param successAction 领取奖励成功后或者不需要展示的情况下执行的操作
 */
fun Fragment.showRewardAdFragment(
    adOption: String = "ad_all",
    usePercent: Boolean = false,
    cancelAction: (() -> Unit)? = null,
    successAction: () -> Unit
) {
    // Fragment variant: requireActivity throws if the fragment is detached; otherwise it behaves
    // the same.
    return requireActivity().showRewardAd(adOption, usePercent, cancelAction, successAction)
}

/**
 * 在对话框中展示激励广告，由对话框所在的页面展示
 * @param adOption 广告操作类型
 * @param cancelAction 未领取到奖励时执行的操作
 * @param successAction 领取奖励成功后或者不需要展示的情况下执行的操作
 */
fun LifecycleOwner.showRewardAdForDialog(
    adOption: String = "ad_all",
    usePercent: Boolean = false,
    cancelAction: (() -> Unit)? = null,
    successAction: () -> Unit
) {
    // An owner that requireFragmentActivity cannot resolve throws here, before the percent gate is
    // checked.
    return requireFragmentActivity().showRewardAd(adOption, usePercent, cancelAction, successAction)
}
