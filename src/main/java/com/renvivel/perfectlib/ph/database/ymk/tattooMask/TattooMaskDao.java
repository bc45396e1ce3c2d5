/*
 * Static helpers read, replace and delete tattoo-mask rows through a SQLiteDatabase the caller
 * passes in, mapping them to and from TattooMaskInfo. Reads query the table by its plain name.
 * Writes and deletes first resolve the name with YMKDatabase.getMutableTableName for that
 * database. A mask's image paths live in one column as a JSON string, which TemplatePaths converts
 * in both directions.
 */
package com.renvivel.perfectlib.ph.database.ymk.tattooMask;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.Contract;
import com.renvivel.perfectlib.makeupcam.template.TemplatePaths;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Table of the patterns' tattoo masks (TattooMaskInfo).
 */
public final class TattooMaskDao {
    private static final String TABLE = Contract.TattooMaskInfo.TABLE_NAME;
    private static final String PATTERN_ID = Contract.TattooMaskInfo.COLUMN_NAME_PATTERN_ID;

    private TattooMaskDao() {
    }

    /**
     * Returns the pattern's masks sorted by the mask order column, or an empty list when no row
     * matches. If the table lacks an expected column, getColumnIndexOrThrow throws.
     */
    public static List<TattooMaskInfo> getByPatternId(final SQLiteDatabase db, final String patternId) {
        final List<TattooMaskInfo> infos = new ArrayList<>();
        // try-with-resources closes the cursor even when building a row throws.
        try (Cursor c = db.query(TABLE, null, PATTERN_ID + "=?", new String[]{patternId}, null, null, Contract.TattooMaskInfo.COLUMN_NAME_MASK_ORDER)) {
            while (c.moveToNext()) {
                infos.add(new TattooMaskInfo(
                        c.getString(c.getColumnIndexOrThrow(PATTERN_ID)),
                        c.getString(c.getColumnIndexOrThrow(Contract.TattooMaskInfo.COLUMN_NAME_MASK_ORDER)),
                        TemplatePaths.jsonStringToStringList(c.getString(c.getColumnIndexOrThrow(Contract.TattooMaskInfo.COLUMN_NAME_MASK_PATH))),
                        c.getString(c.getColumnIndexOrThrow(Contract.TattooMaskInfo.COLUMN_NAME_EXTRA_DATA)),
                        c.getString(c.getColumnIndexOrThrow(Contract.TattooMaskInfo.COLUMN_NAME_EXT_1)),
                        c.getString(c.getColumnIndexOrThrow(Contract.TattooMaskInfo.COLUMN_NAME_EXT_2))));
            }
        }
        return infos;
    }

    /** Writes the mask, replacing the pattern's mask of the same order. */
    public static void update(final SQLiteDatabase db, final TattooMaskInfo info) {
        // With CONFLICT_REPLACE, a row that clashes on a unique constraint is removed before the
        // insert. Which columns form that constraint is set by the table's schema.
        db.insertWithOnConflict(YMKDatabase.getMutableTableName(db, TABLE), null, info.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Deletes every mask of the given patterns. */
    public static void deleteByPatternIds(final SQLiteDatabase db, final Collection<String> patternIds) {
        // Runs one delete per id, so an empty collection deletes nothing. No transaction is opened
        // here, so a caller needing all-or-nothing must wrap this call in one.
        for (final String patternId : patternIds) {
            db.delete(YMKDatabase.getMutableTableName(db, TABLE), PATTERN_ID + "=?", new String[]{patternId});
        }
    }
}
