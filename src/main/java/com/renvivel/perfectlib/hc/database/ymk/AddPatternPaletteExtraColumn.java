package com.renvivel.perfectlib.hc.database.ymk;

import android.database.sqlite.SQLiteDatabase;

@SuppressWarnings("unused")
final class AddPatternPaletteExtraColumn extends DatabaseUpgradeSteps.VersionedUpgradeStep
{
    AddPatternPaletteExtraColumn(final int majorVersion, final int minorVersion)
    {
        // Both arguments are ignored; the step is always bound to version 1.16.
        super(1, 16);
    }

    @Override
    public void upgrade(SQLiteDatabase db)
    {
        super.upgrade(db);
        // Existing rows get an empty string rather than NULL in the new column.
        db.execSQL("ALTER TABLE PatternPaletteInfo ADD extra TEXT DEFAULT ''");
    }
}
