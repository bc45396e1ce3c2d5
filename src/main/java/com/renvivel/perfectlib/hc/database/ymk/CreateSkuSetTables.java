/*
 * At version 1.20, creates SkuSet, keyed by SkuSetID, and two child tables that link a set to SKU
 * and item guids and to supported pattern guids. The children point back to a set only through a
 * SkuSetId column, with no declared foreign key.
 */
package com.renvivel.perfectlib.hc.database.ymk;

import android.database.sqlite.SQLiteDatabase;

@SuppressWarnings("unused")
final class CreateSkuSetTables extends DatabaseUpgradeSteps.VersionedUpgradeStep
{
    CreateSkuSetTables(final int majorVersion, final int minorVersion)
    {
        // Both arguments are ignored; the step is always bound to version 1.20.
        super(1, 20);
    }

    @Override
    public void upgrade(SQLiteDatabase db)
    {
        super.upgrade(db);
        db.execSQL(
                "CREATE TABLE SkuSet (" +
                        "SkuSetID TEXT NOT NULL PRIMARY KEY," +
                        "Type TEXT DEFAULT ''," +
                        "Vendor TEXT DEFAULT ''," +
                        "CustomerId TEXT DEFAULT ''," +
                        "LastModified BIGINT," +
                        "MakeupVersion TEXT DEFAULT ''," +
                        "Metadata TEXT DEFAULT ''," +
                        "IsDeleted INTEGER DEFAULT 0" +
                ");"
        );

        // There is no primary key here: because of the UNIQUE triple with ON CONFLICT REPLACE,
        // inserting ('A','s1','i1') again with new Metadata deletes the old row and keeps the new
        // one.
        db.execSQL(
                "CREATE TABLE SkuSetItem (" +
                        "SkuSetId TEXT NOT NULL," +
                        "SkuGuid TEXT DEFAULT ''," +
                        "ItemGuid TEXT DEFAULT ''," +
                        "Metadata TEXT DEFAULT ''," +
                        " UNIQUE (SkuSetId, SkuGuid, ItemGuid) ON CONFLICT REPLACE" +
                ");"
        );

        // A re-inserted (SkuSetId, SupportedPatternGuid) pair likewise replaces the old row, and
        // the new row gets a fresh _id unless one is supplied.
        db.execSQL(
                "CREATE TABLE SkuSetSupportedPattern (" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "SkuSetId TEXT NOT NULL," +
                        "SupportedPatternGuid TEXT DEFAULT ''," +
                        "Metadata TEXT DEFAULT ''," +
                        "UNIQUE (SkuSetId, SupportedPatternGuid) ON CONFLICT REPLACE" +
                ");"
        );
    }
}
