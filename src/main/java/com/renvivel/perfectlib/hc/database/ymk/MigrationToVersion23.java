package com.renvivel.perfectlib.hc.database.ymk;

import android.database.sqlite.SQLiteDatabase;

@SuppressWarnings("unused")
final class MigrationToVersion23 extends DatabaseUpgradeSteps.VersionedUpgradeStep
{

    MigrationToVersion23(final int majorVersion, final int minorVersion)
    {
        // Both arguments are ignored; the step is always bound to version 1.23.
        super(1, 23);
    }

    @Override
    public void upgrade(SQLiteDatabase db)
    {
        super.upgrade(db);
        // Runs only after the base upgrade, so it sees whatever that step produced.
        GenericTagUpgrade.upgrade(db);
    }
}
