/*
 * Migrates two tables inside the caller's transaction. It adds a Positions column (default -1) to
 * PatternInfo. It rebuilds PatternPaletteInfo by copying rows into a new table that has a
 * PaletteColorIndex column and a unique key set to replace on conflict, then drops the old table
 * and renames the copy.
 */
package com.renvivel.perfectlib.hc.database.ymk;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.io.IO;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.hc.database.DBUtility;

final class PatternPaletteUpgrade
{
    /* package */ static void upgradePatternPaletteTable(final SQLiteDatabase db)
    {
        // Upgrade PatternInfo table
        db.execSQL("ALTER TABLE " + "PatternInfo" + " ADD " + "Positions" + " INTEGER DEFAULT " + "-1");

        // This table becomes PatternPaletteInfo after the rename.
        final String tmpTableName = "PatternPaletteInfoTemp";
        final String TAG = "DatabaseUpgrade_1_17";
        Cursor cursor = null;

        /*
            Upgrade PatternPalette table.
            PatternGUID-PaletteGUID will be unique to alone,
            so it's possible one record will be replaced when insert data to temporary table.
         */
        try
        {
            // Create a temporary table
            db.execSQL("CREATE TABLE " + tmpTableName
                    + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "PatternGUID" + " TEXT,"
                    + "PaletteGUID" + " TEXT,"
                    + "PaletteColorIndex" + " TEXT,"
                    + "Source" + " TEXT,"
                    + "Type" + " TEXT,"
                    + "ColorCount" + " Integer,"
                    + "ColorIntensities" + " TEXT,"
                    + "Radius" + " TEXT,"
                    + "HiddenIntensity" + " TEXT,"
                    + "extra" + " TEXT, "
                    + "UNIQUE "
                    + "("
                    + "PatternGUID" + ", "
                    + "PaletteGUID" + ", "
                    + "PaletteColorIndex" + ", "
                    + "Source"
                    + ") ON CONFLICT REPLACE);");

            // Copy data
            cursor = db.query("PatternPaletteInfo",
                    new String[] { "PatternGUID",
                            "PaletteGUID",
                            "Source",
                            "Type",
                            "ColorCount",
                            "ColorIntensities",
                            "Radius",
                            "HiddenIntensity",
                            "extra" },
                            null,
                            null,
                            null,
                            null,
                            null,
                            null);

            // The do-while reads the current row before moving on, so rows are read only when
            // isValid accepts the cursor; otherwise the empty new table still replaces the old
            // one.
            if (DBUtility.isValid(cursor))
            {
                final int posPatternGUID = cursor.getColumnIndex("PatternGUID");
                final int posPaletteGUID = cursor.getColumnIndex("PaletteGUID");
                final int posSource = cursor.getColumnIndex("Source");
                final int posType = cursor.getColumnIndex("Type");
                final int posColorCount = cursor.getColumnIndex("ColorCount");
                final int posColorIntensities = cursor.getColumnIndex("ColorIntensities");
                final int posRadius = cursor.getColumnIndex("Radius");
                final int posHiddenIntensity = cursor.getColumnIndex("HiddenIntensity");
                final int posExtra = cursor.getColumnIndex("extra");
                do
                {
                    final ContentValues values = new ContentValues();

                    values.put("PatternGUID", cursor.getString(posPatternGUID));
                    values.put("PaletteGUID", cursor.getString(posPaletteGUID));
                    // Every copied row gets an empty index, so the unique key is in effect
                    // (PatternGUID, PaletteGUID, "", Source); two old rows with the same GUIDs and
                    // Source leave only the later one.
                    values.put("PaletteColorIndex", "");
                    values.put("Source", cursor.getString(posSource));
                    values.put("Type", cursor.getString(posType));
                    // The old value is read as text and parsed, so a null or non-numeric count
                    // throws NumberFormatException and aborts the upgrade.
                    values.put("ColorCount", Integer.parseInt(cursor.getString(posColorCount)));
                    values.put("ColorIntensities", cursor.getString(posColorIntensities));
                    values.put("Radius", cursor.getString(posRadius));
                    values.put("HiddenIntensity", cursor.getString(posHiddenIntensity));
                    values.put("extra", cursor.getString(posExtra));

                    // insert signals failure by returning -1 and does not throw, so a rejected row
                    // is skipped silently.
                    db.insert(tmpTableName, null, values);
                } while (cursor.moveToNext());
            }

            // Drop old table
            db.execSQL("DROP TABLE IF EXISTS " + "PatternPaletteInfo");

            // Rename the new table
            db.execSQL("ALTER TABLE " + tmpTableName + " RENAME TO " + "PatternPaletteInfo");
        }
        catch (final Throwable e)
        {
            Log.e(TAG, "upgradePatternPaletteTable1_16to1_17() failed! Exception: " + e.getMessage(), e);
            // Rethrown after logging, so the caller's upgrade transaction fails and rolls back.
            throw Unchecked.of(e);
        }
        finally
        {
            IO.closeNoThrow(cursor);
        }
    }
}
