/*
 * Adds the ConditionalInfo table, keyed by a unique GUID with a free-text Info column, then builds
 * its GUID index once the table exists.
 */
package com.renvivel.perfectlib.hc.database.ymk;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.hc.database.Contract;

import java.util.Collections;
import java.util.List;

final class ConditionalInfoUpgrade {

    static void upgrade(SQLiteDatabase db) {
        Log.d("DatabaseUpgrade_1_27", "[createNewTables] start");
        // A repeated GUID replaces the earlier row instead of failing the insert, so each GUID
        // holds at most one row.
        db.execSQL("CREATE TABLE ConditionalInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT,GUID TEXT NOT NULL,Info TEXT,UNIQUE (GUID) ON CONFLICT REPLACE);");
        Log.d("DatabaseUpgrade_1_27", "[createNewTables] end");

        Log.d("DatabaseUpgrade_1_27", "[createNewTableIndexes] start");
        for (String cmd : ConditionalInfoIndices.indexCommands)
            db.execSQL(cmd);
        Log.d("DatabaseUpgrade_1_27", "[createNewTableIndexes] end");
    }

    static final class ConditionalInfoIndices {
        /**
         * Holds a single index command over GUID, run by the loop in upgrade.
         */
        static final List<String> indexCommands = Collections.singletonList(
            Contract.createIndicesCommand("ConditionalInfo", "GUID"));

    }

}
