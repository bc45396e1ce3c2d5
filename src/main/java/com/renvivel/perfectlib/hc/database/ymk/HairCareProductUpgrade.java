/*
 * Creates the HairCareProduct table keyed uniquely by ProductId and then a named index on its Guid
 * column, logging each phase.
 */
package com.renvivel.perfectlib.hc.database.ymk;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.hc.database.Contract;

import java.util.Collections;
import java.util.List;

final class HairCareProductUpgrade {

    static void upgrade(SQLiteDatabase db) {
        Log.d("DatabaseUpgrade_1_22", "[createNewTables] start");
        // Guid and ProductId are both required, but only ProductId is unique; a repeated ProductId
        // replaces the earlier row.
        db.execSQL("CREATE TABLE HairCareProduct (_id INTEGER PRIMARY KEY AUTOINCREMENT,Guid TEXT NOT NULL,Type TEXT,ProductId TEXT NOT NULL,Category TEXT,CustomerId INTEGER,Vendor TEXT,ExpiredDate TEXT,LastModified INTEGER,ProductLastModified INTEGER,MakeupVersion TEXT,Metadata TEXT,UNIQUE (ProductId) ON CONFLICT REPLACE);");
        Log.d("DatabaseUpgrade_1_22", "[createNewTables] end");
        Log.d("DatabaseUpgrade_1_22", "[createNewTableIndexes] start");
        for (String cmd : HairCareProductIndices.indexCommands) {
            db.execSQL(cmd);
        }
        Log.d("DatabaseUpgrade_1_22", "[createNewTableIndexes] end");
    }

    public static final class HairCareProductIndices {
        /**
         * Unlike the other upgrades here, the index name is given explicitly; the list is private,
         * yet the enclosing class can still read it.
         */
        private static final List<String> indexCommands = Collections.singletonList(
            Contract.getCreateIndexCommand("index_hair_care_product_guid", "HairCareProduct", "Guid"));

    }

}
