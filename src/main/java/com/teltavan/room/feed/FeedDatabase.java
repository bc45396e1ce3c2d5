/*
 * Holds one process-wide Room database for the home feed cache, created lazily by getInstance.
 * Each database object also creates its DAO once, on the first getter call.
 */
package com.teltavan.room.feed;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

/**
 * The home feed cache. Its DAO is the kept FeedCachedDataDao_Impl, so the getter is concrete.
 */
@Database(entities = {FeedCachedData.class}, version = 1, exportSchema = false)
@TypeConverters({FeedConverter.class})
public abstract class FeedDatabase extends RoomDatabase {
  // Volatile so other threads see the fully built instance that the locked block publishes.
  private static volatile FeedDatabase INSTANCE;

  private volatile FeedCachedDataDao feedCachedDataDao;

  public FeedCachedDataDao getFeedCachedDataDao() {
    // Double-checked so that only the first call pays for the lock. Later calls return the stored
    // DAO.
    if (feedCachedDataDao == null) {
      synchronized (this) {
        if (feedCachedDataDao == null) {
          feedCachedDataDao = new FeedCachedDataDao_Impl(this);
        }
      }
    }
    return feedCachedDataDao;
  }

  public static FeedDatabase getInstance(Context context) {
    if (INSTANCE == null) {
      synchronized (FeedDatabase.class) {
        if (INSTANCE == null) {
          // The application context keeps the singleton from holding a shorter-lived context. On a
          // version change the tables are dropped, so cached rows are lost.
          INSTANCE = Room.databaseBuilder(context.getApplicationContext(), FeedDatabase.class,
              "feed_cached_data.db").fallbackToDestructiveMigration().build();
        }
      }
    }
    return INSTANCE;
  }
}
