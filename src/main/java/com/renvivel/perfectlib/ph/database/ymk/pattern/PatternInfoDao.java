/*
 * Static access to the `PatternInfo` table and the rows that depend on it. `readPatternInfo` maps
 * the current cursor row to a `PatternRecord` and serves `getById` and `getByThumbPathPrefix`.
 * `insert` first removes any row with the same GUID through `deleteByIds`, then writes the record
 * and one palette row per `PatternColorInfo`. The read methods and `deleteByIds` log any
 * `Throwable` and return an empty value, null or false. `update` and `insert` log and then
 * rethrow. Writes use `getMutableTableName`, while reads query the literal table name.
 */
package com.renvivel.perfectlib.ph.database.ymk.pattern;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.io.IO;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.Contract;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.makeupcam.template.TemplatePaths;
import com.renvivel.perfectlib.ph.database.ymk.mask.MaskDao;
import com.renvivel.perfectlib.ph.database.ymk.tattooMask.TattooMaskDao;
import com.renvivel.perfectlib.ph.template.PatternRecord;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class PatternInfoDao {
    /**
     * Reads the row under the cursor without moving it, so the caller must position the cursor
     * first.
     */
    private static PatternRecord readPatternInfo(Cursor cursor) {
        String guid = cursor.getString(cursor.getColumnIndex("GUID"));
        String patternType = cursor.getString(cursor.getColumnIndex("PatternType"));
        String name = cursor.getString(cursor.getColumnIndex("Name"));
        String thumbPath = cursor.getString(cursor.getColumnIndex("ThumbPath"));
        String source = cursor.getString(cursor.getColumnIndex("Source"));
        String supportMode = cursor.getString(cursor.getColumnIndex("SupportMode"));
        float version = cursor.getFloat(cursor.getColumnIndex("Version"));
        PatternRecord.ExtraData extraData = PatternRecord.parseExtraData(cursor.getString(cursor.getColumnIndex("ExtraData")));
        // Any positive `IsNew` value counts as true; 0 or a negative value counts as false.
        boolean isNew = cursor.getInt(cursor.getColumnIndex("IsNew")) > 0;
        String skuGuid = cursor.getString(cursor.getColumnIndex("SkuGUID"));
        String extStr1 = cursor.getString(cursor.getColumnIndex("ExtStr1"));
        String extStr2 = cursor.getString(cursor.getColumnIndex("ExtStr2"));
        String textureSupportedMode = cursor.getString(cursor.getColumnIndex("TextureSupportedMode"));
        String hiddenInRoom = cursor.getString(cursor.getColumnIndex("HiddenInRoom"));
        int positions = cursor.getInt(cursor.getColumnIndex("Positions"));

        // The `ThumbPath` column holds a JSON string, which is turned into a list of paths here.
        return new PatternRecord(guid, patternType, name, TemplatePaths.jsonStringToStringList(thumbPath), source, supportMode, version, isNew, skuGuid, extraData, extStr1, extStr2, textureSupportedMode, hiddenInRoom, positions);
    }

    public static PatternRecord update(SQLiteDatabase db, PatternRecord info) {
        ContentValues cv = info.toContentValues();
        try {
            // `SQLiteDatabase.update` returns the number of rows it changed, so a GUID that
            // matches no row still returns `info`.
            long id = db.update(YMKDatabase.getMutableTableName(db, "PatternInfo"), cv, "GUID=?", new String[]{info.getGuid()});
            if (id < 0L) {
                Log.w("PatternInfoDao", "db.update failed. id: " + id);
                return null;
            }
            return info;
        } catch (Throwable throwable) {
            Log.e("PatternInfoDao", "db.update exception: ", throwable);
            // Rethrown through `Unchecked.of` after logging, so callers see the failure instead of
            // a null.
            throw Unchecked.of(throwable);
        }
    }

    public static PatternRecord insert(SQLiteDatabase db, PatternRecord info, List<PatternColorInfo> colorInfos) {
        // Passing `isSku` as true to `deleteByIds` removes the old pattern, mask and tattoo mask
        // rows, but leaves palette rows alone. If the existence query fails, `exists` gives false
        // and nothing is deleted.
        if (exists(db, info.getGuid(), true))
            deleteByIds(db, Collections.singletonList(info.getGuid()), true);

        ContentValues cv = info.toContentValues();
        try {
            long id = db.insert(YMKDatabase.getMutableTableName(db, "PatternInfo"), null, cv);
            if (id < 0L) {
                Log.w("PatternInfoDao", "db.insert failed. id: " + id);
                return null;
            }
            boolean isSku = YMKPrimitiveData.SourceType.SKU.name().equals(info.getSource());

            // For a SKU-sourced pattern with at least one color info, the existing palette rows
            // for this GUID are marked deleted before the new ones go in; non-SKU patterns skip
            // this step.
            if (isSku && !MoreCollections.isEmpty(colorInfos))
                PatternPaletteInfoDao.markAsDeleted(db, Collections.singletonList(info.getGuid()));


            // Each color info is inserted after the pattern row, in list order. No transaction is
            // opened here, so rows written before a later exception stay written.
            for (PatternColorInfo colorInfo : colorInfos) {
                PatternPaletteInfoDao.insert(db, colorInfo);
            }


            return info;
        } catch (Throwable exp) {
            Log.e("PatternInfoDao", "db.insert exception: " + exp.getMessage());
            throw Unchecked.of(exp);
        }
    }

    public static Collection<String> getIdsByType(SQLiteDatabase db, String patternType, String sourceType, boolean hideHidden) {
        Cursor cursor = null;
        try {
            List<String> result = new ArrayList<String>();
            String[] columns = new String[]{"GUID"};
            StringBuilder selectionBuilder = new StringBuilder();
            // Rows with `ExtStr3` set to 'true' are excluded. Under SQL comparison rules, rows
            // whose `ExtStr3` is NULL also fail `!=` and are left out. A null `sourceType` drops
            // the `Source` filter.
            selectionBuilder.append(sourceType == null ? "PatternType=? AND ExtStr3!='true'" : "PatternType=? AND Source=? AND ExtStr3!='true'");
            if (hideHidden) {
                // The hidden marker's name is appended straight into the SQL text rather than
                // bound as an argument.
                selectionBuilder.append(" AND HiddenInRoom!=").append(YMKPrimitiveData.HiddenInRoom.YES.getName());
            }

            String selection = selectionBuilder.toString();
            String[] selectionArgs = sourceType == null
                    ? new String[]{patternType}
                    : new String[]{patternType, sourceType};
            // `distinct` is true and the order is `_id` ascending, so GUIDs come back in row order
            // without duplicates.
            cursor = db.query(true, "PatternInfo", columns, selection, selectionArgs, null, null, "_id ASC", null);
            if (DBUtility.isValid(cursor)) {
                do {
                    result.add(cursor.getString(cursor.getColumnIndex("GUID")));
                } while (cursor.moveToNext());
                // Both branches return the same mutable list, which is empty when no row matches.
                return result;
            } else {
                return result;
            }
        } catch (Throwable t) {
            Log.e("PatternInfoDao", "getIDsByType patternType: " + patternType + ", sourceType: " + sourceType, t);
            return Collections.emptyList();
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    public static List<PatternRecord> getByThumbPathPrefix(SQLiteDatabase db, String thumbnailPathPrefix) {
        // A null database gives an empty list rather than an exception.
        if (db == null)
            return Collections.emptyList();

        Cursor cursor = null;
        try {
            cursor = db.query(
                    "PatternInfo",
                    Contract.PatternInfo.getAllColumns(),
                    "ThumbPath LIKE ?",
                    new String[]{"%" + thumbnailPathPrefix + "%"},
                    null, null, null, null);
            if (!DBUtility.isValid(cursor))
                return Collections.emptyList();

            ImmutableList.Builder<PatternRecord> infos = ImmutableList.builder();

            do {
                infos.add(readPatternInfo(cursor));
            } while (cursor.moveToNext());

            return infos.build();
        } catch (Throwable throwable) {
            Log.e("PatternInfoDao", "getByPossiblePath thumbnailPathPrefix=" + thumbnailPathPrefix,
                    throwable);
            return Collections.emptyList();
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    /**
     * The `generateNewId` argument does not affect the query; the method reports whether at least
     * one row has this GUID, and a failed query counts as not found.
     */
    private static boolean exists(SQLiteDatabase db, String id, boolean generateNewId) {
        Cursor cursor = null;

        boolean found;
        try {
            cursor = db.query(
                    "PatternInfo",
                    new String[]{"GUID"},
                    "GUID=?",
                    new String[]{id},
                    null, null, null, null);
            found = cursor != null && cursor.moveToFirst();
        } catch (Throwable t) {
            Log.e("PatternInfoDao", t.getMessage(), t);
            return false;
        } finally {
            IO.closeNoThrow(cursor);
        }

        return found;
    }

    /**
     * Deletes the pattern rows first, then the mask and tattoo mask rows for the same IDs, and the
     * palette rows only when `isSku` is false. If a later step throws, the earlier deletions stay
     * done and false is returned.
     */
    public static boolean deleteByIds(SQLiteDatabase db, List<String> ids, boolean isSku) {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("DELETE FROM ")
                    .append(YMKDatabase.getMutableTableName(db, "PatternInfo"))
                    .append(" WHERE ")
                    .append("GUID")
                    .append(" IN (")
                    .append(DBUtility.joinIdsWithQuote(ids))
                    .append(")");

            db.execSQL(DBUtility.getSqlCommand(builder.toString()));

            MaskDao.deleteByPatternIds(db, ids);
            TattooMaskDao.deleteByPatternIds(db, ids);
            if (!isSku) {
                PatternPaletteInfoDao.deleteByPatternIds(db, ids);
            }
            return true;
        } catch (Throwable throwable) {
            Log.e("PatternInfoDao", "delete ids", throwable);
            return false;
        }
    }

    public static PatternRecord getById(SQLiteDatabase db, String id) {
        Cursor cursor = null;
        try {
            // The limit of "1" means only the first matching row is read; no match or any error
            // gives null.
            cursor = db.query("PatternInfo", Contract.PatternInfo.getAllColumns(), "GUID=?", new String[]{id}, null, null, null, "1");

            return DBUtility.isValid(cursor) ? readPatternInfo(cursor) : null;
        } catch (Throwable t) {
            Log.e("PatternInfoDao", "getByID id: " + id, t);
            return null;
        } finally {
            IO.closeNoThrow(cursor);
        }
    }
}
