/*
 * Creates the BackgroundInfo table and then its GUID index, logging the start and end of each
 * phase; the index has to be built after the table it names.
 */
package com.renvivel.perfectlib.hc.database.ymk;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.hc.database.Contract;

import java.util.Collections;
import java.util.List;

final class BackgroundInfoUpgrade {

    static void upgrade(SQLiteDatabase db) {
        Log.d("DatabaseUpgrade_1_30", "[createNewTables] start");
        // UNIQUE (GUID) ON CONFLICT REPLACE makes an insert with an existing GUID delete the old
        // row and keep the new one.
        db.execSQL("CREATE TABLE BackgroundInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT,GUID TEXT NOT NULL,payload TEXT,usageType TEXT,expiredDate TEXT,rootFolder TEXT NOT NULL,version INT,data TEXT,isDeleted INTEGER,UNIQUE (GUID) ON CONFLICT REPLACE);");
        Log.d("DatabaseUpgrade_1_30", "[createNewTables] end");

        Log.d("DatabaseUpgrade_1_30", "[createNewTableIndexes] start");
        for (String cmd : BackgroundInfoIndices.indexCommands)
            db.execSQL(cmd);
        Log.d("DatabaseUpgrade_1_30", "[createNewTableIndexes] end");
    }

    static final class BackgroundInfoIndices {
        /**
         * Holds one command from Contract over the GUID column; the loop in upgrade runs whatever
         * this list holds.
         */
        static final List<String> indexCommands = Collections.singletonList(
            Contract.createIndicesCommand("BackgroundInfo", "GUID"));

    }

}
