/*
 * Creates the SkinCareProduct table and its SkinCareProductRelation table of product-to-reference
 * pairs, then adds an index for each after both tables are in place.
 */
package com.renvivel.perfectlib.hc.database.ymk;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.hc.database.Contract;

import java.util.Collections;
import java.util.List;

final class SkinCareProductUpgrade {

    static void upgrade(SQLiteDatabase db) {
        Log.d("DatabaseUpgrade_1_25", "[createNewTables] start");
        // ProductId is required and unique; inserting an existing ProductId replaces the whole
        // row, payload included.
        db.execSQL("CREATE TABLE SkinCareProduct (_id INTEGER PRIMARY KEY AUTOINCREMENT,ProductId TEXT NOT NULL,Payload TEXT,LastModified INTEGER,UNIQUE (ProductId) ON CONFLICT REPLACE);");
        // The UNIQUE key is the pair, so one ProductId may appear with many ReferencedId values
        // but each pair appears only once.
        db.execSQL("CREATE TABLE SkinCareProductRelation (_id INTEGER PRIMARY KEY AUTOINCREMENT,ProductId TEXT NOT NULL,ReferencedId TEXT NOT NULL,UNIQUE (ProductId,ReferencedId) ON CONFLICT REPLACE);");
        Log.d("DatabaseUpgrade_1_25", "[createNewTables] end");

        Log.d("DatabaseUpgrade_1_25", "[createNewTableIndexes] start");
        for (String cmd : SkinCareProductIndices.indexCommands)
            db.execSQL(cmd);
        for (String cmd : SkinCareProductRelationIndices.indexCommands)
            db.execSQL(cmd);
        Log.d("DatabaseUpgrade_1_25", "[createNewTableIndexes] end");
    }

    static final class SkinCareProductIndices {
        static final List<String> indexCommands = Collections.singletonList(
            Contract.createIndicesCommand("SkinCareProduct", "ProductId"));

    }

    static final class SkinCareProductRelationIndices {
        /**
         * A single command spanning both columns of the relation's unique pair.
         */
        static final List<String> indexCommands = Collections.singletonList(
            Contract.createIndicesCommand("SkinCareProductRelation", "ProductId", "ReferencedId"));

    }

}
