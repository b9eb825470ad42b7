/** Stand-in for the ThinkingData analytics SDK (not served): fragment tracking calls that record nothing. */
package cn.thinkingdata.analytics.aop;

public class FragmentTrackHelper {
    public static void onFragmentViewCreated(Object fragment, Object view, Object savedInstanceState) {
    }

    public static void trackFragmentResume(Object fragment) {
    }

    public static void trackFragmentPause(Object fragment) {
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
    }
}
