package com.teltavan.room.search

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, an id of 0 lets Room assign a fresh id on insert.
 */
@Entity(tableName = "search_table")
class SearchInfo (
    // Entity : 엔티티(테이블) 클래스 만들기(Room 라이브러리)
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int,
    @ColumnInfo(name = "search")
    var search: String
){
    // no-param 생성자 만들어줌
    constructor(): this(0, "")
}
