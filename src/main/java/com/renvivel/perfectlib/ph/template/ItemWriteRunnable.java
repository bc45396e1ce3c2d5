/*
 * Passes a database, an item list and a flag straight to TemplateLookup.ItemWriter.writeItems when
 * run. BatchWriteRunnable creates it and runs it through DBUtility.runInTransaction, so the writes
 * go to the database that BatchWriteRunnable opened.
 */
package com.renvivel.perfectlib.ph.template;

import android.database.sqlite.SQLiteDatabase;

final class ItemWriteRunnable implements Runnable {
    private final SQLiteDatabase database;
    private final Iterable<TemplateItem> items;
    private final boolean flag;

    private ItemWriteRunnable(final SQLiteDatabase database, final Iterable<TemplateItem> items, final boolean flag) {
        this.database = database;
        this.items = items;
        this.flag = flag;
    }

    public static Runnable create(final SQLiteDatabase database, final Iterable<TemplateItem> items, final boolean flag) {
        return new ItemWriteRunnable(database, items, flag);
    }

    @Override
    public void run() {
        TemplateLookup.ItemWriter.writeItems(database, items, flag);
    }
}
