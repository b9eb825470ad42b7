/*
 * A load failure arrives as onError with a code and message. Success arrives as onFeedAdLoad with
 * the ads, which may be null.
 */
package listener

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd

/**
 * The feed (native) ad's load result, each event empty; callers override the ones they need.
 */
open class FeedAdListener : TTAdNative.FeedAdListener {
    override fun onError(code: Int, msg: String?) {}
    override fun onFeedAdLoad(ads: MutableList<out TTFeedAd>?) {}
}
