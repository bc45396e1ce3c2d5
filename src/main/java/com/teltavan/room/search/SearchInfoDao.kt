package com.teltavan.room.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

//DataAccessObject, 이 클래스가 어떤 기능할 것인지 인터페이스 선언
//Dao (Data Access Object)
@Dao
interface SearchInfoDao {
    //Query* : sql문을 사용하므로 더 유연함(DeleteData-> 내가 지정한 아이디 값만 제거)
    @Query("SELECT * FROM search_table")
    fun getAll(): List<SearchInfo>
    //Insert -> 데이터가 중복될 때 replace시킴
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(search: SearchInfo)
    /**
     * Deletes only the row with this id; an unknown id deletes nothing.
     */
    @Query("DELETE FROM search_table WHERE id = :id")
    fun deleteData(id: Int)
    //Update는 id 기준으로 변경
    @Update
    fun update(serach: SearchInfo)
}
