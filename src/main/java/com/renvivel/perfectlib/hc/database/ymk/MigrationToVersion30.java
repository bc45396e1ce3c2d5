package com.renvivel.perfectlib.hc.database.ymk;

import android.database.sqlite.SQLiteDatabase;

@SuppressWarnings("unused")
final class MigrationToVersion30 extends DatabaseUpgradeSteps.VersionedUpgradeStep
{

    MigrationToVersion30(final int majorVersion, final int minorVersion)
    {
        // Both arguments are ignored; the step is always bound to version 1.30.
        super(1, 30);
    }

    @Override
    public void upgrade(SQLiteDatabase db)
    {
        super.upgrade(db);
        // Runs only after the base upgrade has finished.
        BackgroundInfoUpgrade.upgrade(db);
    }
}
