/*
 * At version 1.15, creates a table of records keyed by Guid, each with a type, a JSON string and
 * an integer state.
 */
package com.renvivel.perfectlib.hc.database.ymk;

import android.database.sqlite.SQLiteDatabase;

@SuppressWarnings("unused")
final class CreateCacheStrategyTable extends DatabaseUpgradeSteps.VersionedUpgradeStep
{
    CreateCacheStrategyTable(final int majorVersion, final int minorVersion)
    {
        // Both arguments are ignored; the step is always bound to version 1.15.
        super(1, 15);
    }

    @Override
    public void upgrade(SQLiteDatabase db)
    {
        super.upgrade(db);
        // Inserts that omit Guid, Type or JsonString fail on NOT NULL, State is 0 when not given,
        // and with no IF NOT EXISTS this throws if the table already exists.
        db.execSQL(
                "CREATE TABLE CacheStrategyForCacheFirstThenUpdate (" +
                        "Guid TEXT PRIMARY KEY NOT NULL," +
                        "Type TEXT NOT NULL," +
                        "JsonString TEXT NOT NULL," +
                        "State INTEGER DEFAULT 0" +
                        ");"
        );
    }
}
