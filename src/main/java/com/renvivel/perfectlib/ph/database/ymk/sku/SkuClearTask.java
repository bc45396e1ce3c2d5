/*
 * A Runnable that captures a database and, when run, removes all SKU data through
 * SkuDbHelper.evictAll; creating it does nothing by itself.
 */
package com.renvivel.perfectlib.ph.database.ymk.sku;

import android.database.sqlite.SQLiteDatabase;

final class SkuClearTask implements Runnable {
    private final SQLiteDatabase database;

    private SkuClearTask(SQLiteDatabase database) {
        this.database = database;
    }

    public static Runnable create(SQLiteDatabase database) {
        return new SkuClearTask(database);
    }

    @Override
    public void run() {
        SkuDbHelper.evictAll(database);
    }
}
