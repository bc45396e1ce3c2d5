/*
 * Removes one SKU set and its dependent rows by GUID: first the set record, then its items,
 * supported patterns and wearing styles. It opens no transaction itself; the four deletes run on
 * whatever database the caller supplies.
 */
package com.renvivel.perfectlib.ph.template;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetDao;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetItemDao;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetSupportedPatternDao;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetWearingStyleDao;

final class SkuSetDeleteRunnable implements Runnable {
  private final SQLiteDatabase database;
  private final String guid;

  private SkuSetDeleteRunnable(final SQLiteDatabase database, final String guid) {
    this.database = database;
    this.guid = guid;
  }

  public static Runnable create(final SQLiteDatabase database, final String guid) {
    return new SkuSetDeleteRunnable(database, guid);
  }

  @Override
  public void run() {
    final SQLiteDatabase database_ = database;
    final String guid_ = guid;
    SkuSetDao.deleteById(database_, guid_);
    SkuSetItemDao.deleteBySkuSetId(database_, guid_);
    SkuSetSupportedPatternDao.deleteBySkuSetId(database_, guid_);
    SkuSetWearingStyleDao.deleteBySkuSetId(database_, guid_);
  }
}
