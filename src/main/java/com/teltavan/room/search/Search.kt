package com.teltavan.room.search

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One beauty search keyword; with an id of 0 Room assigns the key, createdAt orders the history.
 */
@Entity(tableName = "search")
data class Search(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "keyword") val keyword: String,
    @ColumnInfo(name = "created_at") val createdAt: Long
)
