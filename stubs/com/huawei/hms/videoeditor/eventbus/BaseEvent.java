// Stand-in for the HMS video-editor SDK's event (com.huawei.hms.videoeditor.eventbus, not served):
// an event of a numbered type, posted on greenrobot EventBus by EventBusUtils.
package com.huawei.hms.videoeditor.eventbus;

public class BaseEvent<T> {
    private final int type;

    public BaseEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
