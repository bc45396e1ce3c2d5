/*
 * At version 1.13, creates IdSystemInfo, which holds referenced ids, a size and a modification
 * time per Id, and ReferenceElementInfo, which holds referenced ids per Id.
 */
package com.renvivel.perfectlib.hc.database.ymk;

import android.database.sqlite.SQLiteDatabase;

@SuppressWarnings("unused")
final class CreateIdSystemTables extends DatabaseUpgradeSteps.VersionedUpgradeStep
{

    /**
     * The constructor ignores both arguments and always registers this step for version 1.13.
     */
    CreateIdSystemTables(int majorVersion, int minorVersion)
    {
        super(1, 13);
    }

    @Override
    public void upgrade(SQLiteDatabase db)
    {
        super.upgrade(db);
        // Size defaults to 0 and LastModified stays NULL unless set, and since Id is the primary
        // key, a second row with an existing Id is rejected.
        db.execSQL(
                "CREATE TABLE IdSystemInfo (" +
                        "Id TEXT PRIMARY KEY," +
                        "ReferencedIds TEXT, " +
                        "Size INTEGER DEFAULT 0, " +
                        "LastModified INTEGER" +
                    ")"
        );
        // This table keeps only the Id-to-referenced-ids pair, with no size or timestamp.
        db.execSQL(
                "CREATE TABLE ReferenceElementInfo (" +
                        "Id TEXT PRIMARY KEY," +
                        "ReferencedIds TEXT" +
                    ")"
        );
    }
}
