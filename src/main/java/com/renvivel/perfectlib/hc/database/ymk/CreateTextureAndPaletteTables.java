/*
 * At version 1.18, indexes the cache-strategy and pattern-palette tables, creates TextureInfo and
 * the PaletteTextureInfo link table with their indexes, then rewrites ReferencedIds in
 * IdSystemInfo. CacheStrategyForCacheFirstThenUpdate, PatternPaletteInfo and IdSystemInfo must
 * already exist, or execSQL throws.
 */
package com.renvivel.perfectlib.hc.database.ymk;

import android.database.sqlite.SQLiteDatabase;

@SuppressWarnings("unused")
final class CreateTextureAndPaletteTables extends DatabaseUpgradeSteps.VersionedUpgradeStep
{
    CreateTextureAndPaletteTables(final int majorVersion, final int minorVersion)
    {
        // Both arguments are ignored; the step is always bound to version 1.18.
        super(1, 18);
    }

    @Override
    public void upgrade(SQLiteDatabase db)
    {
        super.upgrade(db);
        // IF NOT EXISTS lets these index statements run again without error, unlike the CREATE
        // TABLE statements below.
        db.execSQL("CREATE INDEX IF NOT EXISTS 'index_cache_strategy_for_cache_first_then_update' ON CacheStrategyForCacheFirstThenUpdate(Guid)");
        db.execSQL("CREATE INDEX IF NOT EXISTS 'index_pattern_palette_pattern_guid' ON PatternPaletteInfo(PatternGUID)");
        db.execSQL("CREATE INDEX IF NOT EXISTS 'index_pattern_palette_palette_guid' ON PatternPaletteInfo(PaletteGUID)");
        db.execSQL("CREATE INDEX IF NOT EXISTS 'index_pattern_palette_palette_color_index' ON PatternPaletteInfo(PaletteColorIndex)");

        // ON CONFLICT IGNORE keeps the first row for a GUID, so a later insert with the same GUID
        // is silently skipped rather than replacing it.
        db.execSQL(
                "CREATE TABLE TextureInfo (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "GUID TEXT," +
                    "Thumbnail TEXT," +
                    "ExtraData TEXT, " +
                    "UNIQUE (GUID) ON CONFLICT IGNORE" +
                ");"
        );

        db.execSQL("CREATE INDEX IF NOT EXISTS 'index_texture_guid' ON TextureInfo(GUID)");

        // The same IGNORE rule applies to each (PaletteID, TextureID) pair, so a palette links to
        // a given texture at most once.
        db.execSQL(
                "CREATE TABLE PaletteTextureInfo (" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "PaletteID TEXT," +
                        "TextureID TEXT," +
                        "ExtraData TEXT, " +
                        "UNIQUE (PaletteID, TextureID) ON CONFLICT IGNORE" +
                        ");"
        );

        db.execSQL("CREATE INDEX IF NOT EXISTS 'index_palette_texture_palette_guid' ON PaletteTextureInfo(PaletteID)");
        db.execSQL("CREATE INDEX IF NOT EXISTS 'index_palette_texture_texture_guid' ON PaletteTextureInfo(TextureID)");

        // With no WHERE clause, every IdSystemInfo row gets the same fixed one-element JSON array
        // in ReferencedIds, replacing whatever it held.
        db.execSQL("UPDATE IdSystemInfo SET ReferencedIds = '[\"-_-\"]'");

    }

}
