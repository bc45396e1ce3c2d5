/*
 * Runnable that writes one BackgroundInfo into the given SQLite database through
 * BackgroundInfoDao.INSTANCE.insertOrReplace.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.perfectlib.ph.database.ymk.background.BackgroundInfo;
import com.renvivel.perfectlib.ph.database.ymk.background.BackgroundInfoDao;

final class DbInsertTask implements Runnable {

  @Override
  public void run() {
    // The database and the info are both fixed at create time, so the write happens only when run
    // is called, not when the task is built.
    BackgroundInfoDao.INSTANCE.insertOrReplace(db, info);   
  }
  
  private final SQLiteDatabase db;
  private final BackgroundInfo info;

  private DbInsertTask(SQLiteDatabase db, BackgroundInfo info) {
    this.db = db;
    this.info = info;
  }
  
  public static Runnable create(SQLiteDatabase db, BackgroundInfo info) 
  {
    return new DbInsertTask(db, info);
  }
}
