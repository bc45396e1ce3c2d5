package com.teltavan.room.feed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.teltavan.data.feed.Feed

/**
 * One cached feed row of the home feed; every row of a page carries that page's keys, so the
 * RemoteMediator can find the next page from any loaded item.
 */
@Entity(tableName = "feed_cached_data")
data class FeedCachedData(
    @PrimaryKey @ColumnInfo(name = "no") val no: Int,
    @ColumnInfo(name = "type") val type: String?,
    @ColumnInfo(name = "feed") val feed: Feed,
    @ColumnInfo(name = "prev_key") val prevKey: Int?,
    @ColumnInfo(name = "current_key") val currentKey: Int,
    @ColumnInfo(name = "next_key") val nextKey: Int?,
    @ColumnInfo(name = "size") val size: Int,
    @ColumnInfo(name = "created_at") val createdAt: Long = System.currentTimeMillis()
)
