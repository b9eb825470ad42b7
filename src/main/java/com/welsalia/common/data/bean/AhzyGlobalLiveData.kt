/*
 * Holds no value at first, so observers fire only once something is set.
 */
package com.welsalia.common.data.bean

import androidx.lifecycle.MutableLiveData

object AhzyGlobalLiveData {
    /** The current user, null when signed out. */
    val oAhzyUserLiveData = MutableLiveData<User?>()
}
