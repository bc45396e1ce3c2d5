/*
 * Saves ColorInfo rows, and reads and deletes them by colour set guid, all on the database the
 * caller passes in. Writes use the table name that YMKDatabase.getMutableTableName gives for that
 * database. getBySetGuid builds one ColorInfo from each row, sorted by _ID.
 */
package com.renvivel.perfectlib.ph.database.ymk.color;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.makeupcam.template.ColorInfo;

import java.util.ArrayList;
import java.util.List;

import static com.renvivel.perfectlib.hc.database.Contract.ColorInfo.*;

/**
 * Table of the colours (ColorInfo), grouped in colour sets; a set keeps its colours in the order
 * they were saved.
 */
public final class ColorDao {
    private ColorDao() {
    }

    /**
     * Adds a new row on each call with no check for an existing one, so saving the same colour
     * twice stores it twice. To replace a set, clear it with deleteByColorSetId first.
     */
    public static void save(final SQLiteDatabase db, final ColorInfo color) {
        final ContentValues values = new ContentValues();
        values.put(COLUMN_NAME_SET_GUID, color.getSetGUID());
        values.put(COLUMN_NAME_PATTERN_TYPE, color.getPatternType());
        values.put(COLUMN_NAME_COLOR, color.getColor());
        values.put(COLUMN_NAME_INTENSITY, color.getIntensity());
        values.put(COLUMN_NAME_SOURCE, color.getSource());
        values.put(COLUMN_NAME_EXTRA_DATA, color.getExtraData());
        values.put(COLUMN_NAME_ITEM_GUID, color.getSkuItemGUID());
        values.put(COLUMN_NAME_EXT_2, color.getExt2());
        db.insert(YMKDatabase.getMutableTableName(db, TABLE_NAME), null, values);
    }

    /** The colours of the set, in the order they were saved. */
    public static List<ColorInfo> getBySetGuid(final SQLiteDatabase db, final String setGuid) {
        final List<ColorInfo> colors = new ArrayList<>();
        // Every column is read as text, and the ColorInfo arguments follow the columns that save
        // writes. An unknown set guid gives an empty list.
        try (Cursor c = db.query(TABLE_NAME, null, COLUMN_NAME_SET_GUID + "=?", new String[]{setGuid}, null, null, BaseColumns._ID)) {
            while (c.moveToNext()) {
                colors.add(new ColorInfo(
                        c.getString(c.getColumnIndexOrThrow(COLUMN_NAME_SET_GUID)),
                        c.getString(c.getColumnIndexOrThrow(COLUMN_NAME_PATTERN_TYPE)),
                        c.getString(c.getColumnIndexOrThrow(COLUMN_NAME_COLOR)),
                        c.getString(c.getColumnIndexOrThrow(COLUMN_NAME_INTENSITY)),
                        c.getString(c.getColumnIndexOrThrow(COLUMN_NAME_SOURCE)),
                        c.getString(c.getColumnIndexOrThrow(COLUMN_NAME_EXTRA_DATA)),
                        c.getString(c.getColumnIndexOrThrow(COLUMN_NAME_ITEM_GUID)),
                        c.getString(c.getColumnIndexOrThrow(COLUMN_NAME_EXT_2))));
            }
        }
        return colors;
    }

    public static void deleteByColorSetId(final SQLiteDatabase db, final String setGuid) {
        // Deletes every colour of the set in one statement.
        db.delete(YMKDatabase.getMutableTableName(db, TABLE_NAME), COLUMN_NAME_SET_GUID + "=?", new String[]{setGuid});
    }
}
