package com.renvivel.perfectlib.ph.database.ymk.sku;

import android.database.sqlite.SQLiteDatabase;

/**
 * Wraps a single-Sku2 save as a Runnable so it can be handed to an executor; the database is used
 * as given.
 */
final class SkuSaveTask implements Runnable {
    private final SQLiteDatabase database;
    private final Sku2 data;

    private SkuSaveTask(SQLiteDatabase database, Sku2 data) {
        this.database = database;
        this.data = data;
    }

    public static Runnable create(SQLiteDatabase database, Sku2 data) {
        return new SkuSaveTask(database, data);
    }

    @Override
    public void run() {
        SkuDbHelper.saveSku(database, data);
    }
}
