package com.teltavan.room.social

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface UserMetadataDao {
    @Upsert
    suspend fun upsertUsers(vararg users: UserMetadata)

    @Update
    suspend fun updateUsers(vararg users: UserMetadata)

    @Query("DELETE FROM user_metadata")
    suspend fun deleteAll()

    /**
     * Emits the cached user, and again whenever the table changes; null while the user is not cached.
     */
    @Query("SELECT * FROM user_metadata WHERE id = :id")
    fun selectUserById(id: String): Flow<UserMetadata?>

    @Query("DELETE FROM user_metadata WHERE expired_at < :currentAt")
    suspend fun deleteUsersWithExpiredCache(currentAt: Long)
}
