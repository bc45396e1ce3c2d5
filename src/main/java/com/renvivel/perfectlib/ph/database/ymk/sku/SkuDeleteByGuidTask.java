/*
 * A Runnable that captures a database and a sku guid and, when run, deletes that SKU through
 * SkuDbHelper.deleteSku, on whichever thread runs it.
 */
package com.renvivel.perfectlib.ph.database.ymk.sku;

import android.database.sqlite.SQLiteDatabase;

final class SkuDeleteByGuidTask implements Runnable {
    private final SQLiteDatabase database;
    private final String guid;

    private SkuDeleteByGuidTask(SQLiteDatabase database, String guid) {
        this.database = database;
        this.guid = guid;
    }

    public static Runnable create(SQLiteDatabase database, String guid) {
        return new SkuDeleteByGuidTask(database, guid);
    }

    @Override
    public void run() {
        SkuDbHelper.deleteSku(database, guid);
    }
}
