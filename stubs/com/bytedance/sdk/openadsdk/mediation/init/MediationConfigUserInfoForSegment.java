// Stand-in for the Pangle/CSJ mediation SDK's user segment info (ad service).
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationConfigUserInfoForSegment {
}
