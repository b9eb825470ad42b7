/*
 * Declares suspend Room operations on stored WMFileEntity rows: insert returns the new row id,
 * plus paged listing by type, full listing, update and delete.
 */
package com.bradelio.fasttoremovewatermark.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.bradelio.fasttoremovewatermark.data.bean.WMFileEntity

@Dao
interface WatermarkWMFileDao {

    @Insert
    suspend fun insert(wmFileEntity: WMFileEntity):Long

    /**
     * Pages hold ten rows, newest id first, counted from zero, so pageIndex 2 skips 20 rows and
     * returns rows 21 to 30 of that type.
     */
    @Query("select * from tab_shem_wmfile where resType=:type order by id desc limit 10 offset :pageIndex*10")
    suspend fun getHandWMFileList(type:Int, pageIndex: Int): List<WMFileEntity>

    @Query("select * from tab_shem_wmfile order by id asc")
    suspend fun getHandWMFileList(): List<WMFileEntity>

    @Update
    suspend fun update(wmFileEntity: WMFileEntity)

    @Delete
    suspend fun delete(wmFileEntity: WMFileEntity)
}
