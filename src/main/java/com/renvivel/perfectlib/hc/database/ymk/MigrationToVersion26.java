package com.renvivel.perfectlib.hc.database.ymk;

import android.database.sqlite.SQLiteDatabase;

@SuppressWarnings("unused")
final class MigrationToVersion26 extends DatabaseUpgradeSteps.VersionedUpgradeStep
{

    MigrationToVersion26(final int majorVersion, final int minorVersion)
    {
        // Both arguments are ignored; the step is always bound to version 1.26.
        super(1, 26);
    }

    @Override
    public void upgrade(SQLiteDatabase db)
    {
        super.upgrade(db);
        // Runs only after the base upgrade has finished.
        SkinCare3ProductUpgrade.upgrade(db);
    }
}
