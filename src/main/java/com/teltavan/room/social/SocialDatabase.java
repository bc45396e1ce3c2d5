/*
 * Holds one process-wide Room database for cached user profiles, built on first use by
 * getInstance.
 */
package com.teltavan.room.social;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The cache of users' social profiles shared by the feed, comment and follow lists.
 */
@Database(entities = {UserMetadata.class}, version = 1, exportSchema = false)
public abstract class SocialDatabase extends RoomDatabase {
  // Volatile so a thread that skips the lock still sees the built instance.
  private static volatile SocialDatabase INSTANCE;

  // Room generates the implementation of this DAO.
  public abstract UserMetadataDao getUserMetadataDao();

  public static SocialDatabase getInstance(Context context) {
    // Double-checked locking: the lock is taken only while INSTANCE is null, and the second check
    // stops two threads from each building a database.
    if (INSTANCE == null) {
      synchronized (SocialDatabase.class) {
        if (INSTANCE == null) {
          // On a schema version change the tables are dropped and rebuilt, which empties the
          // cache.
          INSTANCE = Room.databaseBuilder(context.getApplicationContext(), SocialDatabase.class,
              "social.db").fallbackToDestructiveMigration().build();
        }
      }
    }
    return INSTANCE;
  }
}
