/*
 * Creates SkinCare3Product, holding one payload per product, and SkinCare3ProductRelation, linking
 * a product to referenced ids, then indexes both once both tables exist.
 */
package com.renvivel.perfectlib.hc.database.ymk;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.hc.database.Contract;

import java.util.Collections;
import java.util.List;

final class SkinCare3ProductUpgrade {

    static void upgrade(SQLiteDatabase db) {
        Log.d("DatabaseUpgrade_1_26", "[createNewTables] start");
        // A repeated ProductId replaces the stored row, so one product keeps a single row.
        db.execSQL("CREATE TABLE SkinCare3Product (_id INTEGER PRIMARY KEY AUTOINCREMENT,ProductId TEXT NOT NULL,Payload TEXT,LastModified INTEGER,UNIQUE (ProductId) ON CONFLICT REPLACE);");
        // Each ProductId and ReferencedId pair is stored once; re-inserting the same pair replaces
        // it, while one product may list many referenced ids.
        db.execSQL("CREATE TABLE SkinCare3ProductRelation (_id INTEGER PRIMARY KEY AUTOINCREMENT,ProductId TEXT NOT NULL,ReferencedId TEXT NOT NULL,UNIQUE (ProductId,ReferencedId) ON CONFLICT REPLACE);");
        Log.d("DatabaseUpgrade_1_26", "[createNewTables] end");

        Log.d("DatabaseUpgrade_1_26", "[createNewTableIndexes] start");
        for (String cmd : SkinCare3ProductIndices.indexCommands)
            db.execSQL(cmd);
        for (String cmd : SkinCare3ProductRelationIndices.indexCommands)
            db.execSQL(cmd);
        Log.d("DatabaseUpgrade_1_26", "[createNewTableIndexes] end");
    }

    static final class SkinCare3ProductIndices {
        static final List<String> indexCommands = Collections.singletonList(
            Contract.createIndicesCommand("SkinCare3Product", "ProductId"));

    }

    static final class SkinCare3ProductRelationIndices {
        /**
         * Indexes both relation columns in one command, matching the pair in the UNIQUE key.
         */
        static final List<String> indexCommands = Collections.singletonList(
            Contract.createIndicesCommand("SkinCare3ProductRelation", "ProductId", "ReferencedId"));

    }

}
