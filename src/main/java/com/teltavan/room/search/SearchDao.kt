/*
 * Room DAO for beauty search history. Every search is inserted as its own row, and the history
 * query collapses repeats per keyword.
 */
package com.teltavan.room.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SearchDao {
    /**
     * With an id of 0 Room assigns a new key, so repeated keywords add rows. These calls are
     * blocking and not suspend.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(search: Search)

    @Query("DELETE FROM search")
    fun deleteAllSearch()

    /**
     * Each keyword once, with its latest search time, newest first.
     */
    @Query("SELECT MAX(id) AS id, keyword, MAX(created_at) AS created_at FROM search GROUP BY keyword ORDER BY created_at DESC LIMIT :limit")
    fun selectDistinctOrderByDate(limit: Int): List<Search>
}
