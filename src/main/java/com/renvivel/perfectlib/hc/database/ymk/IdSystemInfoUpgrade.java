/*
 * Adds a nullable LastModified integer column to the existing IdSystemInfo table, so existing rows
 * read NULL there.
 */
package com.renvivel.perfectlib.hc.database.ymk;

import android.database.sqlite.SQLiteDatabase;

final class IdSystemInfoUpgrade {

    static void upgrade(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE IdSystemInfo ADD LastModified INTEGER");
    }

}
