/*
 * Creates the TutorialInfo table keyed by a unique guid and then its guid index, logging each
 * phase.
 */
package com.renvivel.perfectlib.hc.database.ymk;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.hc.database.Contract;

import java.util.Collections;
import java.util.List;

final class TutorialInfoUpgrade {

    static void upgrade(SQLiteDatabase db) {
        Log.d("DatabaseUpgrade_1_31", "[createNewTables] start");
        // isDownloaded starts at 0 for rows that omit it, and a repeated guid replaces the earlier
        // row.
        db.execSQL("CREATE TABLE TutorialInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT,guid TEXT NOT NULL,type TEXT,payload TEXT,expiredDate TEXT,lastModified INTEGER,isDownloaded INTEGER DEFAULT 0,UNIQUE (guid) ON CONFLICT REPLACE);");
        Log.d("DatabaseUpgrade_1_31", "[createNewTables] end");

        Log.d("DatabaseUpgrade_1_31", "[createNewTableIndexes] start");
        for (String cmd : TutorialInfoIndices.indexCommands)
            db.execSQL(cmd);
        Log.d("DatabaseUpgrade_1_31", "[createNewTableIndexes] end");
    }

    public static final class TutorialInfoIndices {
        /**
         * One command from Contract over the guid column, run by the loop in upgrade.
         */
        static final List<String> indexCommands = Collections.singletonList(
            Contract.createIndicesCommand("TutorialInfo", "guid"));

    }

}
