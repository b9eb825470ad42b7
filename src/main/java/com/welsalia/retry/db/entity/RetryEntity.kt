package com.welsalia.retry.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One pending retry: its tag and the time after which it is dropped.
 */
@Entity(tableName = "t_retry")
data class RetryEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val tag: String,
    val expireTime: Long
)
