/*
 * Provides one lazily built Room database for WMFileEntity rows, reached through getDataBase and
 * then getWMFileDao. It is built with the Application taken from Koin, so Koin must be started
 * before the first call. When the schema version changes, the tables are dropped and recreated
 * instead of migrated.
 */
package com.bradelio.fasttoremovewatermark.data.db

import android.app.Application

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.bradelio.fasttoremovewatermark.data.bean.WMFileEntity
import com.bradelio.fasttoremovewatermark.data.db.dao.WatermarkWMFileDao

import org.koin.java.KoinJavaComponent

@Database(entities = [WMFileEntity::class],version = 2)
abstract class WaterMarkDataBase : RoomDatabase() {
    abstract fun getWMFileDao(): WatermarkWMFileDao

    companion object {
        @Volatile
        private var INSTANCE: WaterMarkDataBase? = null
        fun getDataBase(): WaterMarkDataBase {
            // The volatile field lets later calls skip the lock, and the second null check stops
            // two threads that both saw null from building twice.
            if (INSTANCE == null) {
                synchronized(WaterMarkDataBase::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = Room.databaseBuilder(
                            KoinJavaComponent.get<Application>(Application::class.java),
                            WaterMarkDataBase::class.java,
                            "shem_database_wmfile_v2"
                        )
                            .fallbackToDestructiveMigration()
                            .build()
                    }
                }
            }
            return INSTANCE!!
        }
    }
}
