package com.renvivel.perfectlib.ph.database.ymk.sku;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Each element of the raw List is saved as a SkuMetadata through SkuDbHelper.saveSku, with no element
 * type checked here.
 */
final class SkuListSaveTask implements Runnable {
    private final SQLiteDatabase database;
    private final List skus;

    private SkuListSaveTask(SQLiteDatabase database, List skus) {
        this.database = database;
        this.skus = skus;
    }

    public static Runnable create(SQLiteDatabase database, List skus) {
        return new SkuListSaveTask(database, skus);
    }

    @Override
    public void run() {
        for (Object sku : skus) {
            SkuDbHelper.saveSku(database, (SkuMetadata) sku);
        }
    }
}
