/*
 * Room DAO for the cached home feed rows in feed_cached_data. Inserts replace rows by their no
 * key, and one row's Feed can be rewritten in place.
 */
package com.teltavan.room.feed

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.teltavan.data.feed.Feed

/**
 * Implemented by FeedCachedDataDao_Impl, which FeedDatabase hands out.
 */
@Dao
interface FeedCachedDataDao {
    /**
     * A row whose no already exists is overwritten, so reloading a page replaces its rows instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<FeedCachedData>)

    /**
     * The Feed is stored as JSON through the FeedConverter that FeedDatabase registers.
     */
    @Query("UPDATE feed_cached_data SET feed = :feed WHERE no = :no")
    suspend fun updateFeedCachedDataByNo(no: Int, feed: Feed)

    @Query("DELETE FROM feed_cached_data")
    suspend fun clearAll()

    /**
     * The query has no ORDER BY. Room invalidates this source when the table changes, so inserts
     * and clearAll reload it.
     */
    @Query("SELECT * FROM feed_cached_data")
    fun getPagingSource(): PagingSource<Int, FeedCachedData>

    /**
     * Null when no row has that no.
     */
    @Query("SELECT * FROM feed_cached_data WHERE no = :no")
    suspend fun getFeedCachedDataByNo(no: Int): FeedCachedData?

    @Query("SELECT created_at FROM feed_cached_data ORDER BY created_at DESC LIMIT 1")
    suspend fun getCreationTime(): Long?

    @Query("SELECT MAX(no) FROM feed_cached_data")
    suspend fun getLastNo(): Int?
}
