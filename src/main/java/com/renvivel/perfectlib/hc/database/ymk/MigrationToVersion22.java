package com.renvivel.perfectlib.hc.database.ymk;

import android.database.sqlite.SQLiteDatabase;

@SuppressWarnings("unused")
final class MigrationToVersion22 extends DatabaseUpgradeSteps.VersionedUpgradeStep
{

    MigrationToVersion22(final int majorVersion, final int minorVersion)
    {
        // Both arguments are ignored; the step is always bound to version 1.22.
        super(1, 22);
    }

    @Override
    public void upgrade(SQLiteDatabase db)
    {
        super.upgrade(db);
        // Calls the base upgrade first, then delegates all schema work for this version.
        HairCareProductUpgrade.upgrade(db);
    }

}
