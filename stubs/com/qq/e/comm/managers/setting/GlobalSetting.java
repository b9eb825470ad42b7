// Stand-in for the Tencent GDT ad SDK's GlobalSetting (com.qq.e; ad service): accepts the extra
// user data the app hands it.
package com.qq.e.comm.managers.setting;

import java.util.Map;

public class GlobalSetting {
    public static void setExtraUserData(Map<String, String> data) {
    }
}
