package com.renvivel.perfectlib.hc.database.ymk;

import android.database.sqlite.SQLiteDatabase;

@SuppressWarnings("unused")
final class MigrationToVersion19 extends DatabaseUpgradeSteps.VersionedUpgradeStep
{
    MigrationToVersion19(final int majorVersion, final int minorVersion)
    {
        // Both arguments are ignored; the step is always bound to version 1.19.
        super(1, 19);
    }

    @Override
    public void upgrade(SQLiteDatabase db)
    {
        super.upgrade(db);
        // Runs only after the base upgrade has finished.
        TransactionalUpgrade.upgrade(db);
    }
}
