/*
 * Reads, writes and deletes the mask rows of patterns in the MaskInfo table. Reads return every
 * row of one pattern as PatternTemplate objects sorted by the mask-order column. Writes insert one
 * row built by PatternTemplate.toContentValues, and deletes clear all rows of a set of patterns.
 * Writes and deletes target the table name that YMKDatabase.getMutableTableName returns for the
 * given database, while reads query MaskInfo.TABLE_NAME directly.
 */
package com.renvivel.perfectlib.ph.database.ymk.mask;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.Contract.MaskInfo;
import com.renvivel.perfectlib.makeupcam.template.TemplatePaths;
import com.renvivel.perfectlib.ph.template.PatternTemplate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Table of the patterns' masks (MaskInfo): each pattern's mask images by order, with their extra
 * paths (thumbnails, 3D bounding boxes, occluders).
 */
public final class MaskDao {
    private MaskDao() {
    }

    /**
     * Returns an empty list when the pattern has no rows. The cursor is closed when the try block
     * ends, after every row has been copied into the list.
     */
    public static List<PatternTemplate> getByPatternId(final SQLiteDatabase db, final String patternId) {
        final List<PatternTemplate> masks = new ArrayList<>();
        try (Cursor c = db.query(MaskInfo.TABLE_NAME, null, MaskInfo.COLUMN_NAME_PATTERN_ID + "=?", new String[]{patternId},
                null, null, MaskInfo.COLUMN_NAME_MASK_ORDER)) {
            while (c.moveToNext()) {
                // The mask, thumbnail, OBB and occluder path columns hold JSON string lists and
                // are parsed through TemplatePaths. The extra data and colour set id stay raw
                // strings, and the hair warping strength is read as an int.
                masks.add(new PatternTemplate(
                        c.getString(c.getColumnIndexOrThrow(MaskInfo.COLUMN_NAME_PATTERN_ID)),
                        c.getString(c.getColumnIndexOrThrow(MaskInfo.COLUMN_NAME_MASK_ORDER)),
                        TemplatePaths.jsonStringToStringList(c.getString(c.getColumnIndexOrThrow(MaskInfo.COLUMN_NAME_MASK_PATH))),
                        c.getString(c.getColumnIndexOrThrow(MaskInfo.COLUMN_NAME_EXTRA_DATA)),
                        TemplatePaths.jsonStringToStringList(c.getString(c.getColumnIndexOrThrow(MaskInfo.COLUMN_NAME_THUMB_PATH))),
                        c.getString(c.getColumnIndexOrThrow(MaskInfo.COLUMN_NAME_COLOR_SET_ID)),
                        TemplatePaths.jsonStringToStringList(c.getString(c.getColumnIndexOrThrow(MaskInfo.COLUMN_NAME_OBB_PATH))),
                        TemplatePaths.jsonStringToStringList(c.getString(c.getColumnIndexOrThrow(MaskInfo.COLUMN_NAME_OCCLUDER_PATH))),
                        c.getInt(c.getColumnIndexOrThrow(MaskInfo.COLUMN_NAME_HAIR_WARPING_STRENGTH))));
            }
        }
        return masks;
    }

    /** Writes the mask row. */
    public static void update(final SQLiteDatabase db, final PatternTemplate mask) {
        db.insert(YMKDatabase.getMutableTableName(db, MaskInfo.TABLE_NAME), null, mask.toContentValues());
    }

    /** Deletes every mask of the given patterns. */
    public static void deleteByPatternIds(final SQLiteDatabase db, final Collection<String> patternIds) {
        // Issues one delete per pattern id, so an empty collection deletes nothing.
        for (final String patternId : patternIds) {
            db.delete(YMKDatabase.getMutableTableName(db, MaskInfo.TABLE_NAME), MaskInfo.COLUMN_NAME_PATTERN_ID + "=?", new String[]{patternId});
        }
    }
}
