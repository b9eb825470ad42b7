package com.welsalia.common.data.bean

import androidx.lifecycle.MutableLiveData

/**
 * The signed-in user as the server sends it. mStatus true means VIP until expireTime
 * ("yyyy-MM-dd HH:mm:ss").
 */
data class User(
    val id: Long,
    val packetId: Long?,
    val mStatus: Boolean,
    val expireTime: String?,
    val avatarUrl: String?,
    val nickName: String?,
) {
    /** How this user signed in (a LoginType name); kept on the device, not sent. */
    @Transient
    val loginType = MutableLiveData<String>()
}
