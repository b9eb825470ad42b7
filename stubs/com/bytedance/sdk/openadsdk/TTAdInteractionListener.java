// Stand-in for the Pangle/CSJ ad SDK's TTAdInteractionListener (ad service): ad events by code.
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public interface TTAdInteractionListener {
    void onAdEvent(int code, Map<String, Object> map);
}
