/*
 * Adds a LookType text column to LookInfo and marks every existing row as 'MAKEUP'.
 */
package com.renvivel.perfectlib.hc.database.ymk;

import android.database.sqlite.SQLiteDatabase;

final class LookTypeUpgrade {

    static void upgrade(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE LookInfo ADD LookType TEXT");
        db.execSQL("UPDATE LookInfo SET LookType = 'MAKEUP'");
    }

}
