/*
 * Extends MaskInfo at version 1.14 with five integer brow columns, adding them after the base
 * step's upgrade has run.
 */
package com.renvivel.perfectlib.hc.database.ymk;

import android.database.sqlite.SQLiteDatabase;

@SuppressWarnings("unused")
final class AddMaskBrowColumns extends DatabaseUpgradeSteps.VersionedUpgradeStep
{
    AddMaskBrowColumns(final int majorVersion, final int minorVersion)
    {
        // Both arguments are ignored; the step is always bound to version 1.14.
        super(1, 14);
    }

    @Override
    public void upgrade(SQLiteDatabase db)
    {
        super.upgrade(db);
        // SQLite fills every existing MaskInfo row with 999 for each new column, and running the
        // step twice fails because ADD has no if-not-exists guard.
        db.execSQL("ALTER TABLE MaskInfo ADD BrowPositionX INTEGER DEFAULT 999");
        db.execSQL("ALTER TABLE MaskInfo ADD BrowPositionY INTEGER DEFAULT 999");
        db.execSQL("ALTER TABLE MaskInfo ADD BrowThickness INTEGER DEFAULT 999");
        db.execSQL("ALTER TABLE MaskInfo ADD BrowCurvature INTEGER DEFAULT 999");
        db.execSQL("ALTER TABLE MaskInfo ADD BrowDefinition INTEGER DEFAULT 999");
    }
}
