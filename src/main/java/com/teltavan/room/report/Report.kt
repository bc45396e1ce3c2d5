package com.teltavan.room.report

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row per reported post; id is generated when 0 is passed, and PostId is the stored column name.
 */
@Entity
data class Report(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "PostId") val postId: String
) {

}
