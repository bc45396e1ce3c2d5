package com.renvivel.perfectlib.hc.database.ymk;

import android.database.sqlite.SQLiteDatabase;

@SuppressWarnings("unused")
final class MigrationToVersion29 extends DatabaseUpgradeSteps.VersionedUpgradeStep
{

    MigrationToVersion29(final int majorVersion, final int minorVersion)
    {
        // Both arguments are ignored; the step is always bound to version 1.29.
        super(1, 29);
    }

    @Override
    public void upgrade(SQLiteDatabase db)
    {
        super.upgrade(db);
        // Runs only after the base upgrade has finished.
        LookTypeUpgrade.upgrade(db);
    }
}
