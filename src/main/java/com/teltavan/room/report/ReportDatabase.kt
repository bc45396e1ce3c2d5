package com.teltavan.room.report

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [Report::class], version = 1)
abstract class ReportDatabase : RoomDatabase() {
    /**
     * Room generates the implementation of this accessor.
     */
    abstract fun ReportDao(): ReportDao
    companion object {
        /**
         * This holds one shared instance per process, and every caller goes through getInstance.
         */
        @Volatile
        private var INSTANCE: ReportDatabase? = null

        fun getInstance(context: Context): ReportDatabase {
            // The null check sits outside the lock and is repeated inside it, so two threads
            // arriving together share one database.
            if (INSTANCE == null) {
                synchronized(ReportDatabase::class) {
                    // The application context is used so that the instance does not keep an
                    // activity alive. A schema version change drops all stored reports instead of
                    // migrating them.
                    if (INSTANCE == null) {
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            ReportDatabase::class.java, "report_database"
                        ).fallbackToDestructiveMigration().build()
                    }
                }
            }
            return INSTANCE!!
        }

    }
}
