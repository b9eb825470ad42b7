/*
 * Room data-access interface for the t_retry table; every call is a suspend function and must be
 * called from a coroutine.
 */
package retry.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.welsalia.retry.db.entity.RetryEntity

@Dao
interface RetryDao {

    @Query("select * from t_retry")
    suspend fun getAll(): List<RetryEntity>

    @Query("select * from t_retry where tag = :tag")
    suspend fun getByTag(tag: String): List<RetryEntity>

    @Query("delete from t_retry")
    suspend fun deleteAll()

    /**
     * The comparison is strict: a row whose expireTime equals currentTime survives, e.g.
     * expireTime 1000 with currentTime 1000 is kept.
     */
    @Query("delete from t_retry where expireTime < :currentTime")
    suspend fun deleteExpired(currentTime: Long)

    @Query("delete from t_retry where id = :id")
    suspend fun delete(id: Long)

    /**
     * Returns the new row's id, which can later be passed to delete(id).
     */
    @Insert
    suspend fun insert(retryEntity: RetryEntity): Long

    /**
     * Room matches the row by the entity's primary key; if no row matches, nothing changes.
     */
    @Update
    suspend fun update(retryEntity: RetryEntity)
}
