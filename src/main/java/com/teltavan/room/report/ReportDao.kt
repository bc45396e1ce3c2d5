/*
 * Room reads and writes Report rows; each method blocks until done, since none suspend or return
 * an observable type.
 */
package com.teltavan.room.report

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ReportDao {
    @Query("Select * from Report")
    fun getAll(): List<Report>

    /**
     * A row whose id already exists is overwritten rather than causing a failure.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(report: Report)

    @Delete
    fun delete(report: Report)

    @Update
    fun update(report: Report)

    @Query("DELETE FROM Report WHERE id = :id")
    fun deleteById(id: Int)

}
