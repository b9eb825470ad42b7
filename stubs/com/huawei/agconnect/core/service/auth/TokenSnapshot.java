package com.huawei.agconnect.core.service.auth;

/**
 * Stand-in for the AppGallery Connect token snapshot type (HMS, not served); no members are used.
 */
public interface TokenSnapshot {
}
