/*
 * A Runnable that captures a database and, when run, calls SkuDbHelper.removeMarkDeletedContent on
 * it; nothing happens until it is executed.
 */
package com.renvivel.perfectlib.ph.database.ymk.sku;

import android.database.sqlite.SQLiteDatabase;

final class SkuResetTask implements Runnable {
    private final SQLiteDatabase database;

    private SkuResetTask(SQLiteDatabase database) {
        this.database = database;
    }

    public static Runnable create(SQLiteDatabase database) {
        return new SkuResetTask(database);
    }

    @Override
    public void run() {
        SkuDbHelper.removeMarkDeletedContent(database);
    }
}
