/*
 * Clears the four SKU-set tables of one database. Two tables are emptied with a plain delete on
 * their mutable table names, and two go through the shared bulk-delete helper. SkuSetUnit.evictAll
 * passes this runnable to a transaction helper.
 */
package com.renvivel.perfectlib.ph.unit.sku;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.ymk.BaseDao;

final class EvictAllRunnable implements Runnable {

    private final SQLiteDatabase database;

    private EvictAllRunnable(SQLiteDatabase database) {
        this.database = database;
    }

    public static Runnable create(SQLiteDatabase database) {
        return new EvictAllRunnable(database);
    }

    @Override
    public final void run() {
        // A null where clause with null arguments deletes every row of the table.
        database.delete(YMKDatabase.getMutableTableName(database, "SkuSet"), null, null);
        database.delete(YMKDatabase.getMutableTableName(database, "SkuSetItem"), null, null);

        // This check comes after the two plain deletes, so those have already run if it fails.
        Threads.assertWorkerThread();
        try {
            BaseDao.deleteAll(database, "SkuSetSupportedPattern");
        } catch (Throwable t) {
            Log.e("SkuSetSupportedPatternDao", "[deleteAll] failed", t);
            // Logs, then rethrows the failure unchecked, because Runnable.run cannot declare
            // checked exceptions; the later delete then does not run.
            throw Unchecked.of(t);
        }

        Threads.assertWorkerThread();
        try {
            BaseDao.deleteAll(database, "SkuSetWearingStyle");
        } catch (Throwable t) {
            Log.e("SkuSetWearingStyleDao", "[deleteAll] failed", t);
            throw Unchecked.of(t);
        }
    }

}
