/*
 * Static data-access helpers for the PatternPaletteInfo table, whose rows link a pattern GUID to a
 * palette GUID and color index and hold per-link values such as color count, intensities, radius,
 * hidden intensity and an extra-settings string. Each read opens a cursor, checks it with
 * DBUtility.isValid, turns rows into PatternColorInfo objects or plain strings, and closes the
 * cursor in a finally block. Writes and getPaletteIds use the table name from
 * YMKDatabase.getMutableTableName, while the other queries name PatternPaletteInfo directly.
 * Failures do not propagate: every query and write catches Throwable, logs it and returns a
 * fallback such as null, an empty list, an empty string, false, Optional.absent or EMPTY_EXTRA.
 * Soft deletion sets isDeleted=1, and several reads take a flag that decides whether those rows
 * are skipped.
 */
package com.renvivel.perfectlib.ph.database.ymk.pattern;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.io.IO;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.Contract;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds no state, so each call works only on the SQLiteDatabase handed to it.
 */
public final class PatternPaletteInfoDao {

    /**
     * On success this returns the same mapping object it was given, not a row read back from the
     * database. It returns null when SQLiteDatabase.insert reports a negative row id, which is how
     * that call signals an error, or when any exception is thrown.
     */
    public static PatternColorInfo insert(SQLiteDatabase db, PatternColorInfo mapping) {
        final ContentValues cv = mapping.toContentValues();
        try {
            final long id = db.insert(YMKDatabase.getMutableTableName(db, "PatternPaletteInfo"),
                    null, cv);
            if (id < 0) {
                Log.w("PatternPaletteInfoDao", "db.insert failed. id: " + id);
                return null;
            }
            return mapping;
        } catch (Throwable e) {
            Log.e("PatternPaletteInfoDao", "insert", e);
            return null;
        }
    }

    /**
     * Builds one PatternColorInfo per row, reading columns by name in constructor order.
     * ColorCount is the only column read as an int, and the extra column is parsed through
     * PatternColorInfo.parseExtraSettings. A cursor rejected by DBUtility.isValid yields an empty,
     * immutable list.
     */
    private static List<PatternColorInfo> readList(Cursor pCursor) {
        if (!DBUtility.isValid(pCursor)) {
            return Collections.emptyList();
        }
        final List<PatternColorInfo> result = new ArrayList<>();
        // The do/while reads the current row before advancing, so the cursor must already be on a
        // row when the loop starts.
        do {
            final PatternColorInfo colorInfo = new PatternColorInfo(
                    pCursor.getString(pCursor.getColumnIndex("PatternGUID")),
                    pCursor.getString(pCursor.getColumnIndex("PaletteGUID")),
                    pCursor.getString(pCursor.getColumnIndex("PaletteColorIndex")),
                    pCursor.getString(pCursor.getColumnIndex("Source")),
                    pCursor.getInt(pCursor.getColumnIndex("ColorCount")),
                    pCursor.getString(pCursor.getColumnIndex("ColorIntensities")),
                    pCursor.getString(pCursor.getColumnIndex("Radius")),
                    pCursor.getString(pCursor.getColumnIndex("HiddenIntensity")),
                    PatternColorInfo.parseExtraSettings(
                            pCursor.getString(pCursor.getColumnIndex("extra")))
            );
            result.add(colorInfo);
        } while (pCursor.moveToNext());
        return result;
    }

    /**
     * @param pGuid        PaletteGUID
     * @param pInintensity 作為 query 的 limit
     */
    public static List<PatternColorInfo> getByPaletteId(SQLiteDatabase db, String pGuid, String pInintensity) {
        // pInintensity is passed as the query's LIMIT string, so null means no limit and "3"
        // returns at most three rows. No ORDER BY is given, so rows come in SQLite's order.
        Cursor cursor = null;
        try {
            cursor = db.query(
                    "PatternPaletteInfo",
                    Contract.PatternPaletteInfo.getAllColumns(),
                    "PaletteGUID=?",
                    new String[]{pGuid},
                    null, null, null, pInintensity);
            if (!DBUtility.isValid(cursor)) {
                return Collections.emptyList();
            }
            final List<PatternColorInfo> result = readList(cursor);
            // When a list is empty, callers receive the immutable Collections.emptyList and must
            // not add to it.
            return MoreCollections.isEmpty(result) ? Collections.<PatternColorInfo>emptyList() : result;
        } catch (Throwable e) {
            Log.wtf("PatternPaletteInfoDao", e);
            return Collections.emptyList();
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    /**
     * @param inintensity 作為 query 的 limit
     */
    public static List<PatternColorInfo> getByPaletteIdAndColorIndex(SQLiteDatabase db, String paletteId, String colorIndex, String inintensity) {
        colorIndex = "-1".equals(colorIndex) ? "" : colorIndex; // "-1" is queried as an empty color index
        Cursor cursor = null;
        try {
            // Because of the mapping above, "-1" matches rows whose PaletteColorIndex is the empty
            // string; an equality test never matches rows where the column is NULL.
            cursor = db.query("PatternPaletteInfo", Contract.PatternPaletteInfo.getAllColumns()
                    , "PaletteGUID=? AND PaletteColorIndex=?"
                    , new String[]{paletteId, colorIndex}
                    , null, null, null, inintensity);
            if (!DBUtility.isValid(cursor)) {
                return Collections.emptyList();
            }
            final List<PatternColorInfo> result = readList(cursor);
            return MoreCollections.isEmpty(result) ? Collections.<PatternColorInfo>emptyList() : result;
        } catch (Throwable e) {
            Log.wtf("PatternPaletteInfoDao", e);
            return Collections.emptyList();
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    /**
     * @param colorIndex (optional)
     */
    public static List<String> getPatternIds(SQLiteDatabase db, String paletteGuid, /* nullable */
                                             String colorIndex, boolean isIncludeDeleted) {
        Cursor cursor = null;
        try {
            final String[] columns = {"PatternGUID"};
            // Example: with colorIndex null and isIncludeDeleted false, the selection becomes
            // "PatternPaletteInfo.PaletteGUID=? AND PatternInfo.GUID = PatternGUID AND
            // PatternPaletteInfo.isDeleted=0", and the arguments are {paletteGuid}.
            String selection = "PatternPaletteInfo.PaletteGUID=?"
                    + " AND PatternInfo.GUID = PatternGUID"; // JOIN two tables
            // A clause is added only when there is a colorIndex argument, so the placeholders stay
            // in step with the arguments array built below: paletteGuid first, then colorIndex.
            if (colorIndex != null) {
                selection += " AND PatternPaletteInfo.PaletteColorIndex=?"; // must have " AND "
            }
            if (!isIncludeDeleted) {
                selection += " AND PatternPaletteInfo.isDeleted=0";
            }
            // The join keeps only patterns that also have a PatternInfo row. DISTINCT plus GROUP
            // BY on PatternGUID return each pattern once, and ordering by MIN(_id) lists patterns
            // by their earliest mapping row in this palette.
            cursor = db.query(
                    true, // distinct
                    "PatternPaletteInfo, PatternInfo", // JOIN <table1>, <table2>
                    columns,
                    selection,
                    colorIndex != null ? new String[]{paletteGuid, colorIndex} : new String[]{paletteGuid},
                    "PatternPaletteInfo.PatternGUID",
                    null, "MIN(PatternPaletteInfo._id)", null);
            if (!DBUtility.isValid(cursor)) {
                return Collections.emptyList();
            }
            final List<String> result = new ArrayList<>();
            do {
                result.add(cursor.getString(cursor.getColumnIndex("PatternGUID")));
            } while (cursor.moveToNext());
            return result;
        } catch (Throwable e) {
            Log.e("PatternPaletteInfoDao", "getPatternIds failed", e);
            return Collections.emptyList();
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    /**
     * Unlike the palette lookups, this applies no limit and no ordering, and it returns the
     * readList result directly.
     */
    public static List<PatternColorInfo> getByPatternId(SQLiteDatabase db, String patternId, boolean isIncludeDeleted) {
        Cursor cursor = null;
        try {
            cursor = db.query(
                    "PatternPaletteInfo",
                    Contract.PatternPaletteInfo.getAllColumns(),
                    "PatternGUID=?" + (isIncludeDeleted ? "" : " AND PatternPaletteInfo.isDeleted=0"),
                    new String[]{patternId}, null, null, null, null);
            if (!DBUtility.isValid(cursor)) {
                return Collections.emptyList();
            }
            return readList(cursor);
        } catch (Throwable e) {
            Log.e("PatternPaletteInfoDao", "getByPatternId failed", e);
            return Collections.emptyList();
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    public static List<String> getPaletteIds(SQLiteDatabase db, List<String> pPattern, boolean isIncludeDeleted) {
        Cursor cursor = null;
        try {
            final String mutablePatternTable = YMKDatabase.getMutableTableName(db, "PatternPaletteInfo");
            // No DISTINCT or GROUP BY is used, so a palette linked to several of the listed
            // patterns appears once for each matching row.
            final String sql = "SELECT PaletteGUID"
                    + " FROM " + mutablePatternTable
                    + " WHERE PatternGUID" + DBUtility.getInClause(pPattern)
                    + (isIncludeDeleted ? "" : " AND isDeleted=0");
            cursor = db.rawQuery(DBUtility.getSqlCommand(sql), null);
            if (!DBUtility.isValid(cursor)) {
                return Collections.emptyList();
            }
            final List<String> paletteIds = new ArrayList<>();
            do {
                paletteIds.add(cursor.getString(cursor.getColumnIndex("PaletteGUID")));
            } while (cursor.moveToNext());
            return paletteIds;
        } catch (Throwable e) {
            Log.e("PatternPaletteInfoDao", "getPaletteIds", e);
            return Collections.emptyList();
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    /**
     * @param pPaletteIdOrPatternId palid & patid
     */
    public static void markAsDeleted(SQLiteDatabase pDatabase, List<String> pPaletteIdOrPatternId) {
        try {
            final String mutablePatternTable = YMKDatabase.getMutableTableName(pDatabase, "PatternPaletteInfo");
            // The same id list is tested against both columns, so a row is flagged when either its
            // palette or its pattern is listed. Rows are only marked here, and reads with
            // isIncludeDeleted=false then skip them.
            final String sql = "UPDATE " + mutablePatternTable
                    + " SET isDeleted=1"
                    + " WHERE PaletteGUID" + DBUtility.getInClause(pPaletteIdOrPatternId)
                    + " OR PatternGUID" + DBUtility.getInClause(pPaletteIdOrPatternId);
            pDatabase.execSQL(DBUtility.getSqlCommand(sql));
        } catch (Throwable e) {
            Log.e("PatternPaletteInfoDao", "[markAsDeleted] failed", e);
        }
    }

    /**
     * Removes rows outright instead of marking them. A true result means execSQL raised nothing,
     * not that any row was removed.
     */
    public static boolean deleteByPatternIds(SQLiteDatabase db, List<String> patternIds) {
        try {
            final String tableName = YMKDatabase.getMutableTableName(db, "PatternPaletteInfo");
            db.execSQL(DBUtility.getSqlCommand("DELETE FROM " + tableName
                    + " WHERE PatternGUID IN (" + DBUtility.joinIdsWithQuote(patternIds) + ")"));
            return true;
        } catch (Throwable e) {
            Log.e("PatternPaletteInfoDao", "delete by pattern ids", e);
            return false;
        }
    }

    /**
     * The list is matched against PaletteGUID. The return value means the same as in
     * deleteByPatternIds.
     */
    public static boolean deleteByPaletteIds(SQLiteDatabase db, List<String> patternIds) {
        try {
            final String tableName = YMKDatabase.getMutableTableName(db, "PatternPaletteInfo");
            db.execSQL(DBUtility.getSqlCommand("DELETE FROM " + tableName
                    + " WHERE PaletteGUID IN (" + DBUtility.joinIdsWithQuote(patternIds) + ")"));
            return true;
        } catch (Throwable e) {
            Log.e("PatternPaletteInfoDao", "delete by palette ids", e);
            return false;
        }
    }

    public static PatternColorInfo getByPaletteIdPatternIdAndColorIndex(SQLiteDatabase db, String pPaletteId, String pPatternId, String pColorIndex) {
        Cursor cursor = null;
        try {
            cursor = db.query("PatternPaletteInfo", Contract.PatternPaletteInfo.getAllColumns(),
                    "PaletteGUID=? AND PatternGUID=? AND PaletteColorIndex=?",
                    new String[]{pPaletteId, pPatternId, pColorIndex}, null, null, null, null);
            // When no row matches, get(0) on the empty list throws, and the catch turns that into
            // null. When several rows match, the first in SQLite's order is returned.
            return readList(cursor).get(0);
        } catch (Throwable e) {
            Log.wtf("PatternPaletteInfoDao", e);
            return null;
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    /**
     * 取得對照表中 pattern id 與 palette id 對應的半徑
     *
     * @param pPatternId pattern id
     * @param pPaletteId palette id
     * @return 半徑, 查無資料時回傳 null
     */
    public static String getRadius(SQLiteDatabase db, String pPatternId, String pPaletteId) {
        Cursor cursor = null;
        try {
            // Only the cursor's first row is read, so if several rows share the pair, the others
            // are ignored.
            cursor = db.query("PatternPaletteInfo", new String[]{"Radius"}, "PatternGUID=? AND PaletteGUID=?"
                    , new String[]{pPatternId, pPaletteId},
                    null, null, null, null);
            // Gives null when no row matches. An exception instead yields an empty string, so
            // callers can tell the two cases apart.
            return DBUtility.isValid(cursor)
                    ? cursor.getString(cursor.getColumnIndex("Radius"))
                    : null;
        } catch (Throwable e) {
            Log.wtf("PatternPaletteInfoDao", e);
            return "";
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    /**
     * Follows the same rules as getRadius: it reads the first matching row, returns null when no
     * row matches, and returns an empty string on an exception.
     */
    public static String getHiddenIntensity(SQLiteDatabase db, String pPatternId, String pPaletteId) {
        Cursor cursor = null;
        try {
            cursor = db.query("PatternPaletteInfo"
                    , new String[]{"HiddenIntensity"}
                    , "PatternGUID=? AND PaletteGUID=?"
                    , new String[]{pPatternId, pPaletteId}
                    , null, null, null, null);
            return DBUtility.isValid(cursor)
                    ? cursor.getString(cursor.getColumnIndex("HiddenIntensity"))
                    : null;
        } catch (Throwable e) {
            Log.wtf("PatternPaletteInfoDao", e);
            return "";
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    /**
     * 取得有使用到此圖片的色板 id s
     *
     * @param pPatternId 這張圖片的 id
     * @return palette ids associated with this pattern.
     */
    public static List<String> getPaletteIdsByPatternId(SQLiteDatabase db, String pPatternId, boolean isIncludeDeleted) {
        // The list is created before the try so it can be returned on every path. An exception
        // partway through the loop returns the ids collected before it.
        List<String> paletteIds = new ArrayList<>();
        Cursor cursor = null;
        try {
            // The join with PaletteInfo keeps only palettes that have a PaletteInfo row. Grouping
            // and ordering work as in getPatternIds: each palette appears once, ordered by its
            // earliest mapping row for this pattern.
            cursor = db.query(true,
                    "PatternPaletteInfo, PaletteInfo"
                    , new String[]{"PaletteGUID"}
                    , "PatternPaletteInfo.PatternGUID=?"
                            + " AND PaletteInfo.GUID = PaletteGUID" // JOIN two tables
                            + (isIncludeDeleted ? "" : " AND PatternPaletteInfo.isDeleted=0")
                    , new String[]{pPatternId}
                    , "PatternPaletteInfo.PaletteGUID", null, "MIN(PatternPaletteInfo._id)", null);
            if (!DBUtility.isValid(cursor)) {
                return paletteIds;
            }
            do {
                paletteIds.add(cursor.getString(cursor.getColumnIndex("PaletteGUID")));
            } while (cursor.moveToNext());
        } catch (Throwable e) {
            Log.e("PatternPaletteInfoDao", "", e);
        } finally {
            IO.closeNoThrow(cursor);
        }
        return paletteIds;
    }

    /**
     * 取得 pattern id、palette id 與 color index 對應的 ColorIntensities
     *
     * @return ColorIntensities, 查無資料時回傳 null
     */
    public static String getColorIntensities(SQLiteDatabase db, String pPatternId, String pPaletteId, String pColorIndex) {
        Cursor cursor = null;
        try {
            cursor = db.query("PatternPaletteInfo"
                    , new String[]{"ColorIntensities"}
                    , "PatternGUID=? AND PaletteGUID=? AND PaletteColorIndex=?"
                    , new String[]{pPatternId, pPaletteId, pColorIndex},
                    null, null, null, null);
            // The key has three parts: pattern, palette and color index. It returns null when no
            // row matches and an empty string on an exception.
            return DBUtility.isValid(cursor)
                    ? cursor.getString(cursor.getColumnIndex("ColorIntensities"))
                    : null;
        } catch (Throwable e) {
            Log.e("PatternPaletteInfoDao", "", e);
            return "";
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    public static List<String> getPaletteColorIndexes(SQLiteDatabase db, String pPaletteId, boolean isIncludeDeleted) {
        Cursor cursor = null;
        try {
            final String[] columns = {"PaletteColorIndex"};
            // Grouping on PaletteColorIndex returns each index once for the palette, and ordering
            // by _id ascending keeps the list stable between calls.
            cursor = db.query("PatternPaletteInfo"
                    , columns
                    , "PaletteGUID=?" + (isIncludeDeleted ? "" : " AND PatternPaletteInfo.isDeleted=0")
                    , new String[]{pPaletteId},
                    columns[0], null, "_id ASC", null);
            if (!DBUtility.isValid(cursor)) {
                return Collections.emptyList();
            }
            final List<String> colorIndexes = new LinkedList<>();
            do {
                colorIndexes.add(cursor.getString(cursor.getColumnIndex(columns[0])));
            } while (cursor.moveToNext());
            return colorIndexes;
        } catch (Throwable e) {
            Log.e("PatternPaletteInfoDao", "getPaletteColorIndexByPaletteID failed", e);
            return Collections.emptyList();
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    public static Optional<PatternColorInfo> findOne(SQLiteDatabase db, String paletteId, String patternId) {
        // With the limit "1" and queryFirst's ORDER BY _id, this yields the lowest-_id mapping row
        // for the pair, or absent when there is none.
        return queryFirst(db, paletteId, patternId, "1");
    }

    public static PatternColorInfo.ExtraSettings getExtra(SQLiteDatabase db, String pPatternId, String pPaletteId) {
        Cursor cursor = null;
        try {
            cursor = db.query("PatternPaletteInfo", new String[]{"extra"},
                    "PatternGUID=? AND PaletteGUID=?",
                    new String[]{pPatternId, pPaletteId},
                    null, null, null, null);
            // Parses only the first matching row's extra column. Both a missing row and an
            // exception fall back to the shared EMPTY_EXTRA.
            return DBUtility.isValid(cursor) ? PatternColorInfo.parseExtraSettings(cursor.getString(cursor.getColumnIndex("extra"))) : PatternColorInfo.EMPTY_EXTRA;
        } catch (Throwable e) {
            Log.e("PatternPaletteInfoDao", "", e);
            return PatternColorInfo.EMPTY_EXTRA;
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    private static Optional<PatternColorInfo> queryFirst(SQLiteDatabase db, String paletteId, String patternId, String limit) {
        Cursor cursor = null;
        try {
            cursor = db.query("PatternPaletteInfo", Contract.PatternPaletteInfo.getAllColumns(),
                    "PaletteGUID=? AND PatternGUID=?",
                    new String[]{paletteId, patternId}, null, null, "_id", limit);
            // readList returns an empty list for a cursor that DBUtility.isValid rejects, which
            // makes the result absent instead of throwing.
            final List<PatternColorInfo> result = readList(cursor);
            return result.isEmpty() ? Optional.<PatternColorInfo>absent() : Optional.of(result.get(0));
        } catch (Throwable e) {
            Log.wtf("PatternPaletteInfoDao", e);
            return Optional.absent();
        } finally {
            IO.closeNoThrow(cursor);
        }
    }
}
