/*
 * Hands a WMFileEntity to the DAO of WaterMarkDataBase; callers must be in a coroutine because the
 * insert suspends.
 */
package com.bradelio.fasttoremovewatermark.util

import com.bradelio.fasttoremovewatermark.data.bean.WMFileEntity
import com.bradelio.fasttoremovewatermark.data.db.WaterMarkDataBase

object KotlinUtils {
    /** Stores a work (Room runs the insert off the main thread); returns its row id. */
    suspend fun saveWMFile(file: WMFileEntity): Long = WaterMarkDataBase.getDataBase().getWMFileDao().insert(file)
}
