/**
 * Stand-in for the AppGallery Connect token snapshot type (HMS, not served); no members are used.
 */
package com.huawei.agconnect.core.service.auth;

public interface TokenSnapshot {
}
