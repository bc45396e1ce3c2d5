/*
 * Writes a batch of template items to the writable YMK database. run opens the database, wraps an
 * ItemWriteRunnable around the same items and flag, and hands it to DBUtility.runInTransaction to
 * execute.
 */
package com.renvivel.perfectlib.ph.template;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.DBUtility;

final class BatchWriteRunnable implements Runnable {
    private final Iterable<TemplateItem> items;
    private final boolean flag;

    private BatchWriteRunnable(final Iterable<TemplateItem> items, final boolean flag) {
        this.items = items;
        this.flag = flag;
    }

    public static Runnable create(final Iterable<TemplateItem> items, final boolean flag) {
        return new BatchWriteRunnable(items, flag);
    }

    @Override
    public void run() {
        // The flag is passed through unchanged, down to ItemWriter.writeItems.
        final Iterable<TemplateItem> items_ = items;
        final boolean flag_ = flag;
        final SQLiteDatabase database = YMKDatabase.getWritableDatabase();
        DBUtility.runInTransaction(database, ItemWriteRunnable.create(database, items_, flag_));
    }
}
