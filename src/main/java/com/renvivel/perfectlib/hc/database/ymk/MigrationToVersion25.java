package com.renvivel.perfectlib.hc.database.ymk;

import android.database.sqlite.SQLiteDatabase;

@SuppressWarnings("unused")
final class MigrationToVersion25 extends DatabaseUpgradeSteps.VersionedUpgradeStep
{

    MigrationToVersion25(final int majorVersion, final int minorVersion)
    {
        // Both arguments are ignored; the step is always bound to version 1.25.
        super(1, 25);
    }

    @Override
    public void upgrade(SQLiteDatabase db)
    {
        super.upgrade(db);
        // Runs only after the base upgrade has finished.
        SkinCareProductUpgrade.upgrade(db);
    }
}
