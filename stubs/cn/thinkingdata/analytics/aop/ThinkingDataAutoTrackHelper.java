/** Stand-in for the ThinkingData analytics SDK (not served): auto-tracking calls that record nothing. */
package cn.thinkingdata.analytics.aop;

public class ThinkingDataAutoTrackHelper {
    public static void trackViewOnClick(Object view) {
    }

    public static void trackViewOnClick(Object view, String name) {
    }

    public static void trackTabHost(String tabName) {
    }
}
