/*
 * Defers a full-screen ad's show until its activity is resumed, and releases the ad when the
 * activity is destroyed. Both read the same shared ref, so they act on whatever ad it holds at
 * that moment and do nothing while it is empty.
 */
package com.welsalia.topon.module.interstitial

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withResumed
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import kotlin.jvm.internal.Ref

/**
 * Releases the interstitial held in the ref when the page is destroyed.
 */
class AutoShowLifecycleObserver(
    private val ttFullScreenVideoAd: Ref.ObjectRef<out TTFullScreenVideoAd?>
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        ttFullScreenVideoAd.element?.mediationManager?.destroy()
    }
}

/**
 * Shows the cached interstitial once the page is resumed.
 */
suspend fun FullScreenCacheCoroutine(
    activity: FragmentActivity,
    ttFullScreenVideoAd: Ref.ObjectRef<out TTFullScreenVideoAd?>
) {
    // If the activity is already resumed, the block runs at once.
    activity.lifecycle.withResumed {
        showFullScreenVideoAd(ttFullScreenVideoAd, activity)
    }
}

fun showFullScreenVideoAd(ttFullScreenVideoAd: Ref.ObjectRef<out TTFullScreenVideoAd?>, activity: FragmentActivity) {
    ttFullScreenVideoAd.element?.showFullScreenVideoAd(activity)
}
