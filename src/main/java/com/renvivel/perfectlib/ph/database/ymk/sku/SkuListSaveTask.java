package com.renvivel.perfectlib.ph.database.ymk.sku;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * The raw List is passed as is to the list overload of SkuDbHelper.save, with no element type
 * checked here.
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
        SkuDbHelper.markAsDeleted(database, skus);
    }
}
