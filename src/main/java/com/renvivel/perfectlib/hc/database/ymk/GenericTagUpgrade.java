/*
 * Creates three tag tables, for groups, tags and tag-to-GUID links, then one index per table,
 * building every index after all three tables exist. Each table's UNIQUE clause replaces an
 * earlier row on a repeated key instead of failing the insert.
 */
package com.renvivel.perfectlib.hc.database.ymk;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.hc.database.Contract;

import java.util.Collections;
import java.util.List;

final class GenericTagUpgrade {

    static void upgrade(SQLiteDatabase db) {
        Log.d("DatabaseUpgrade_1_23", "[createNewTables] start");
        // Type plus Id identifies a group, so the same Id may repeat under a different Type.
        db.execSQL("CREATE TABLE GenericTagGroup (_id INTEGER PRIMARY KEY AUTOINCREMENT,Type TEXT NOT NULL,Id INTEGER,Name TEXT,IsFreeTag INTEGER,UNIQUE (Type,Id) ON CONFLICT REPLACE);");
        db.execSQL("CREATE TABLE GenericTag (_id INTEGER PRIMARY KEY AUTOINCREMENT,Type TEXT NOT NULL,TagGroupId INTEGER,Id INTEGER,Name TEXT,ImgURL TEXT,UNIQUE (Type,Id) ON CONFLICT REPLACE);");
        // A link is unique per Type, TagId and Guid, so one Guid may carry many tags.
        db.execSQL("CREATE TABLE GenericTagGuid (_id INTEGER PRIMARY KEY AUTOINCREMENT,Type TEXT NOT NULL,SubType TEXT NOT NULL,TagId INTEGER,Is3d INTEGER,Guid TEXT NOT NULL,UNIQUE (Type,TagId,Guid) ON CONFLICT REPLACE);");
        Log.d("DatabaseUpgrade_1_23", "[createNewTables] end");

        Log.d("DatabaseUpgrade_1_23", "[createNewTableIndexes] start");
        for (String cmd : GenericTagGroupIndices.indexCommands)
            db.execSQL(cmd);
        for (String cmd : GenericTagIndices.indexCommands)
            db.execSQL(cmd);
        for (String cmd : GenericTagGuidIndices.indexCommands)
            db.execSQL(cmd);
        Log.d("DatabaseUpgrade_1_23", "[createNewTableIndexes] end");
    }

    static final class GenericTagGroupIndices {
        static final List<String> indexCommands = Collections.singletonList(
            Contract.createIndicesCommand("GenericTagGroup", "Type"));

    }

    static final class GenericTagIndices {
        static final List<String> indexCommands = Collections.singletonList(
            Contract.createIndicesCommand("GenericTag", "Type", "TagGroupId"));

    }

    static final class GenericTagGuidIndices {
        static final List<String> indexCommands = Collections.singletonList(
            Contract.createIndicesCommand("GenericTagGuid", "Type", "SubType", "TagId", "Is3d"));

    }

}
