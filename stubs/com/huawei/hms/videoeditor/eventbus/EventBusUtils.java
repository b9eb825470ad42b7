// Stand-in for the HMS video-editor SDK's EventBusUtils (not served): posts on greenrobot EventBus.
package com.huawei.hms.videoeditor.eventbus;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {
    public static void sendEvent(Object event) {
        EventBus.getDefault().post(event);
    }
}
