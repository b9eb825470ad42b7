/** Stand-in for the ThinkingData analytics SDK (not served): push-open tracking calls that record nothing. */
package cn.thinkingdata.analytics.aop.push;

public class TAPushTrackHelper {
    public static void onCreateIntent(Object activity) {
    }

    public static void onNewIntent(Object activity, Object intent) {
    }
}
