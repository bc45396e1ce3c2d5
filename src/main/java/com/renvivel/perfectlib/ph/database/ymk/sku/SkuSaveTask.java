package com.renvivel.perfectlib.ph.database.ymk.sku;

import android.database.sqlite.SQLiteDatabase;

/**
 * Wraps a single-SkuMetadata save as a Runnable so it can be handed to an executor; the database is used
 * as given.
 */
final class SkuSaveTask implements Runnable {
    private final SQLiteDatabase database;
    private final SkuMetadata data;

    private SkuSaveTask(SQLiteDatabase database, SkuMetadata data) {
        this.database = database;
        this.data = data;
    }

    public static Runnable create(SQLiteDatabase database, SkuMetadata data) {
        return new SkuSaveTask(database, data);
    }

    @Override
    public void run() {
        SkuDbHelper.saveSku(database, data);
    }
}
