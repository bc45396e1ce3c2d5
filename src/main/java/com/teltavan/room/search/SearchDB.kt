package com.teltavan.room.search

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

// 엔티티(SearchInfo) 리스트와 데이터베이스 버전을 명시 + 명시된 데이터 access하는 메소드
// Database : 추상클래스, RoomDatabase 상속
@Database(version = 1, entities = [SearchInfo::class, Search::class], exportSchema = false)
abstract class SearchDB : RoomDatabase() {
    // DAO(Data Access Object)를 반환하도록 추상메서드 작성
    abstract fun searchDao(): SearchInfoDao?
    abstract fun getSearchDao(): SearchDao
    companion object {
        @Volatile
        private var INSTANCE: SearchDB? = null
        fun getInstance(context: Context): SearchDB? {
            // Singleton 방식으로 RoomDatabase 호출 -> 한번만 호출되도록
            if (INSTANCE == null) {
                synchronized(SearchDB::class) {
                    // applicationContext keeps the singleton from holding onto an Activity.
                    if (INSTANCE == null) {
                        INSTANCE = Room.databaseBuilder(context.applicationContext,
                            SearchDB::class.java, "search.db")
                            .fallbackToDestructiveMigration().build()
                    }
                }
            }
            // May be null after destroyInstance; the next getInstance call builds a new database.
            return INSTANCE
        }
        // After this, callers must call getInstance again rather than reuse an old reference.
        fun destroyInstance() {
            // 객체가 leak될 경우 대비하여 INSTANCE 파괴
            INSTANCE?.close()
            INSTANCE = null
        }
    }
}
