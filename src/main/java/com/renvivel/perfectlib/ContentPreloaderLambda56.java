/*
 * Runnable that binds an SQLiteDatabase and a string, so that ContentPreloader.access$32400 runs
 * on them only when run is called.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;

final class ContentPreloaderLambda56 implements Runnable {
    private final SQLiteDatabase database;
    private final String value;

    private ContentPreloaderLambda56(SQLiteDatabase database, String value) {
        this.database = database;
        this.value = value;
    }

    public static Runnable create(SQLiteDatabase database, String value) {
        return new ContentPreloaderLambda56(database, value);
    }

    @Override
    public void run() {
        // Runnable.run cannot throw checked exceptions, so only unchecked ones escape from here.
        ContentPreloader.access$32400(this.database, this.value);
    }
}
