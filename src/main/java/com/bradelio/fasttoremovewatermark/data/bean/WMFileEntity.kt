package com.bradelio.fasttoremovewatermark.data.bean

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * A saved work. resType: 0 video, 1 audio, 2 photo; fileType: 1111 link, 1001 MD5 change, 1005 audio.
 */
@Parcelize
@Entity(tableName = "tab_shem_wmfile")
data class WMFileEntity(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    var name: String? = null,
    var fileSize: String? = null,
    var path: String? = null,
    var videoJsonResult: String? = null,
    var time: String? = null,
    var resType: Int? = null,
    var fileType: Int? = null,
) : Parcelable {
    /** Chosen for deletion in the Works edit mode. */
    @Ignore @IgnoredOnParcel var selected: Boolean? = false
    /** The Works list is in edit mode (check box shown). */
    @Ignore @IgnoredOnParcel var checked: Boolean = false
}
