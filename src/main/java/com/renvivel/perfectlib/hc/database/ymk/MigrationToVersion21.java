package com.renvivel.perfectlib.hc.database.ymk;

import android.database.sqlite.SQLiteDatabase;

@SuppressWarnings("unused")
final class MigrationToVersion21 extends DatabaseUpgradeSteps.VersionedUpgradeStep
{
    MigrationToVersion21(final int majorVersion, final int minorVersion)
    {
        // Both arguments are ignored; the step is always bound to version 1.21.
        super(1, 21);
    }

    @Override
    public void upgrade(SQLiteDatabase db)
    {
        super.upgrade(db);
        // Runs only after the base upgrade has finished.
        DatabaseUpgrade121.upgrade(db);
    }
}
