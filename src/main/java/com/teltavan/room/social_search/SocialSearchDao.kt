/*
 * Room DAO for the recent social search keywords. Rows are keyed by keyword, and the history is
 * read as a live Flow.
 */
package com.teltavan.room.social_search

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SocialSearchDao {
    /**
     * Re-emits whenever the table changes, so inserts and deletes update the history list.
     */
    @Query("SELECT * FROM social_search ORDER BY searched_at DESC LIMIT :limit")
    fun selectRecentSearchFlow(limit: Int): Flow<List<SocialSearch>>

    /**
     * Replacing on the keyword key refreshes searched_at.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(search: SocialSearch)

    /**
     * Matches the row by its keyword primary key.
     */
    @Delete
    suspend fun delete(search: SocialSearch)

    @Query("DELETE FROM social_search")
    suspend fun deleteAllSearch()
}
