package com.teltavan.room.social_search

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One social search keyword; searching it again replaces the row and moves it to the top.
 */
@Entity(tableName = "social_search")
data class SocialSearch(
    @PrimaryKey @ColumnInfo(name = "keyword") val keyword: String,
    @ColumnInfo(name = "searched_at") val searchedAt: Long = System.currentTimeMillis()
)
