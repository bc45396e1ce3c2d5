/*
 * Room database holding only the social search history table.
 */
package com.teltavan.room.social_search

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [SocialSearch::class], version = 1, exportSchema = false)
abstract class SocialSearchDatabase : RoomDatabase() {
    /**
     * Room generates this DAO's implementation.
     */
    abstract val searchDao: SocialSearchDao

    companion object {
        /**
         * Each call builds a separate database object, and nothing here caches it. A schema
         * version change drops the table.
         */
        fun create(context: Context): SocialSearchDatabase =
            Room.databaseBuilder(context.applicationContext, SocialSearchDatabase::class.java, "social_search.db")
                .fallbackToDestructiveMigration().build()
    }
}
