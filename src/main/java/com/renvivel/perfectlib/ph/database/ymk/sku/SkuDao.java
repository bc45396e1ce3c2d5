/*
 * Provides static reads and writes on the Sku table through a SQLiteDatabase the caller passes in.
 * Writes and getByGuids resolve the table through YMKDatabase.getMutableTableName, while the other
 * reads query the table named Sku; every full-row read goes through readList, the one place that
 * maps columns back to Builder setters. Soft deletion uses the isDeleted column: many lookups
 * filter on isDeleted=0, some only when includeDeleted is false, markAsDeleted sets the flag, and
 * deleteBySkuGuid or deleteAll remove rows outright. Failures are logged and rethrown unchecked
 * through Unchecked.of, and many methods first assert they run on a worker thread.
 */
package com.renvivel.perfectlib.ph.database.ymk.sku;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.io.IO;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.Contract;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.ymk.model.ItemSubType;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SkuDao {
    private static final String TAG = "SkuDao";

    private SkuDao() {
    }

    /**
     * db.replace removes any row that conflicts on a unique or primary key before inserting, and
     * returns the new row id or -1 on failure. On -1 this returns null instead of throwing; an
     * exception is logged and rethrown unchecked, and on success the same sku object is returned.
     */
    public static Sku insertOrReplace(SQLiteDatabase db, Sku sku) {
        Threads.assertWorkerThread();

        final ContentValues values = sku.toContentValues();
        try {
            final long id = db.replace(YMKDatabase.getMutableTableName(db, "Sku"), null, values);
            if (id < 0) {
                Log.w(TAG, "[insertOrReplace] failed. id: " + id);
                return null;
            }
            return sku;
        } catch (Throwable err) {
            Log.e(TAG, "[insertOrReplace] error", err);
            throw Unchecked.of(err);
        }
    }

    /**
     * Shorthand for getBySkuGuid that leaves out soft-deleted rows.
     */
    public static Optional<Sku> get(SQLiteDatabase db, String skuGuid) {
        return getBySkuGuid(db, skuGuid, false);
    }

    public static Optional<Sku> getBySkuGuid(SQLiteDatabase db, String skuGuid, boolean includeDeleted) {
        Threads.assertWorkerThread();

        final String whereClause;
        final String[] whereArgs;

        if (includeDeleted) {
            whereArgs = new String[]{skuGuid};
            whereClause = "skuGuid=?";
        } else {
            whereArgs = new String[]{skuGuid, "0"};
            whereClause = "skuGuid=? AND isDeleted=?";
        }
        // The limit "1" keeps only the first match, so if several rows share the guid just one is
        // returned, in whatever order the query yields.
        final List<Sku> list = queryList(db, whereClause, whereArgs, "1");

        if (MoreCollections.isEmpty(list)) {
            return Optional.absent();
        }
        return Optional.of(list.get(0));
    }

    public static List<Sku> getByGuids(SQLiteDatabase db, List<String> ids, boolean includeDeleted) {
        Threads.assertWorkerThread();
        Cursor cur = null;
        try {
            // The guids are quoted and joined into the IN list by DBUtility.joinIdsWithQuote
            // rather than bound as arguments, and the isDeleted=0 filter is appended before
            // DBUtility.getSqlCommand receives the statement.
            String sql = "SELECT * FROM " +
                    YMKDatabase.getMutableTableName(db, "Sku") +
                    " WHERE skuGuid" +
                    " IN (" +
                    DBUtility.joinIdsWithQuote(ids) +
                    ")";
            cur = db.rawQuery(DBUtility.getSqlCommand(sql + " AND isDeleted=0"), null);
            return readList(cur);
        } catch (Throwable err) {
            Log.e(TAG, "[get] error", err);
            throw Unchecked.of(err);
        } finally {
            IO.closeNoThrow(cur);
        }
    }

    /**
     * The do-while reads the current row before calling moveToNext, so this works only when the
     * cursor sits on a row once DBUtility.isValid accepts it; a cursor it rejects gives an empty
     * list. Columns are read by name, so the cursor must carry every column named here, and the
     * caller keeps ownership and closes it.
     */
    private static List<Sku> readList(Cursor cur) {
        if (!DBUtility.isValid(cur)) {
            return Collections.emptyList();
        }
        final ImmutableList.Builder<Sku> builder = ImmutableList.builder();

        do {
            builder.add(Sku.builder()
                    .setSkuId(cur.getLong(cur.getColumnIndex("skuId")))
                    .setSkuGuid(cur.getString(cur.getColumnIndex("skuGuid")))
                    .setSkuName(cur.getString(cur.getColumnIndex("name")))
                    .setSkuLongName(cur.getString(cur.getColumnIndex("longName")))
                    .setDefault(cur.getInt(cur.getColumnIndex("isDefault")))
                    .setVendor(cur.getString(cur.getColumnIndex("vendor")))
                    .setStartDate(cur.getLong(cur.getColumnIndex("startDate")))
                    .setEndDate(cur.getLong(cur.getColumnIndex("endDate")))
                    .setType(cur.getString(cur.getColumnIndex("featureType")))
                    .setSubType(cur.getString(cur.getColumnIndex("featureSubtype")))
                    .setLastModified(cur.getLong(cur.getColumnIndex("lastModified")))
                    .setInfo(cur.getString(cur.getColumnIndex("info")))
                    .setCustomerId(cur.getLong(cur.getColumnIndex("customerId")))
                    .setDeleted(cur.getInt(cur.getColumnIndex("isDeleted")))
                    .setExtraInfo(cur.getString(cur.getColumnIndex("extraInfo")))
                    .setHidden(cur.getString(cur.getColumnIndex("hidden")))
                    .build());
        } while (cur.moveToNext());

        return builder.build();
    }

    /**
     * ItemSubType.NONE selects the query without a subtype filter, and any other value puts its
     * query keys into a featureSubtype IN clause. A null itemSubTypes throws NullPointerException
     * before any query runs.
     */
    public static List<Sku> getByType(SQLiteDatabase db, String type, @SuppressWarnings("SameParameterValue") boolean includeDeleted, ItemSubType itemSubTypes) {
        Threads.assertWorkerThread();
        Objects.requireNonNull(itemSubTypes, "itemSubTypes can not be null");

        if (itemSubTypes == ItemSubType.NONE) {
            return getByType(db, type, includeDeleted);
        } else {
            final String[] strings = itemSubTypes.getQueryKeys().toArray(new String[0]);
            return getByType(db, type, includeDeleted, strings);
        }
    }

    private static List<Sku> getByType(SQLiteDatabase db, String type, boolean includeDeleted) {
        Threads.assertWorkerThread();
        if (includeDeleted) {
            // A null limit returns every matching row.
            return queryList(db, "featureType=?", new String[]{type}, null);
        }
        return queryList(db, "featureType=? AND isDeleted=?", new String[]{type, "0"}, null);
    }

    private static List<Sku> getByType(SQLiteDatabase db, String type, boolean includeDeleted, String... subTypes) {
        Threads.assertWorkerThread();
        if (includeDeleted) {
            // Only featureType, and isDeleted when filtered, are bound as arguments; the subtype
            // keys are written into the statement by DBUtility.getInClause, so the argument array
            // holds one or two entries to match the ? marks.
            final String where = "featureType=? AND " +
                    "featureSubtype" + DBUtility.getInClause(subTypes);
            return queryList(db, where, new String[]{type}, null);
        }
        final String where = "featureType=? AND " +
                "isDeleted=? AND " +
                "featureSubtype" + DBUtility.getInClause(subTypes);
        return queryList(db, where, new String[]{type, "0"}, null);
    }

    private static List<Sku> queryList(SQLiteDatabase db, String whereClause, String[] whereArgs, String limit) {
        Threads.assertWorkerThread();
        Cursor cur = null;
        try {
            // Selects Contract.Sku.ALL_COLUMNS, which must cover every column readList reads; the
            // cursor is closed in finally whether the read succeeds or throws.
            cur = db.query("Sku", Contract.Sku.ALL_COLUMNS,
                    whereClause,
                    whereArgs,
                    null, null, null, limit);
            return readList(cur);
        } catch (Throwable err) {
            Log.e(TAG, "[get] error", err);
            throw Unchecked.of(err);
        } finally {
            IO.closeNoThrow(cur);
        }
    }

    /**
     * Returns only skuGuid values, in a mutable list that is empty when nothing matches.
     */
    public static List<String> getIdsByType(SQLiteDatabase db, String type, @SuppressWarnings("SameParameterValue") boolean includeDeleted) {
        if (includeDeleted) {
            return getIds(db, "featureType=?", new String[]{type});
        }
        return getIds(db, "featureType=? AND isDeleted=?", new String[]{type, "0"});
    }

    private static List<String> getIds(SQLiteDatabase db, String whereClause, String[] whereArgs) {
        Cursor cur = null;
        try {
            final List<String> list = new ArrayList<>();
            // The first argument true makes the query DISTINCT, so a guid stored on several rows
            // is listed once.
            cur = db.query(true, "Sku",
                    new String[]{"skuGuid"},
                    whereClause,
                    whereArgs,
                    null, null, null, null);
            if (!DBUtility.isValid(cur)) {
                return list;
            }
            do {
                list.add(cur.getString(cur.getColumnIndex("skuGuid")));
            } while (cur.moveToNext());

            return list;
        } catch (Throwable err) {
            Log.e(TAG, "[getIds]", err);
            throw Unchecked.of(err);
        } finally {
            IO.closeNoThrow(cur);
        }
    }

    public static Map<String, Long> getLastModifiedByFeatureType(SQLiteDatabase db, String featureType, @SuppressWarnings("SameParameterValue") boolean includeDeleted) {
        // Only rows with isDeleted=0 are read, for any value of includeDeleted.
        return queryIdAndModifiedDatePairs(db, "featureType=? AND isDeleted=?", new String[]{featureType, "0"});
    }

    /**
     * DISTINCT applies to the guid and lastModified pair, so two rows with the same guid but
     * different lastModified both come back, and ImmutableMap.Builder.build() then throws
     * IllegalArgumentException for the repeated key, which is logged and rethrown unchecked.
     */
    private static Map<String, Long> queryIdAndModifiedDatePairs(SQLiteDatabase db, String whereClause, String[] whereArgs) {
        Cursor cur = null;
        try {
            cur = db.query(true, "Sku",
                    new String[]{"skuGuid", "lastModified"},
                    whereClause,
                    whereArgs,
                    null, null, null, null);
            if (!DBUtility.isValid(cur)) {
                return Collections.emptyMap();
            }
            final ImmutableMap.Builder<String, Long> builder = ImmutableMap.builder();
            do {
                builder.put(cur.getString(cur.getColumnIndex("skuGuid")), cur.getLong(cur.getColumnIndex("lastModified")));
            } while (cur.moveToNext());

            return builder.build();
        } catch (Throwable err) {
            Log.e(TAG, "[getIdAndModifiedDatePairs]", err);
            throw Unchecked.of(err);
        } finally {
            IO.closeNoThrow(cur);
        }
    }

    public static boolean containsAll(SQLiteDatabase db, Collection<String> ids) {
        Log.d(TAG, "[containsAll] collection size=" + ids.size());
        // Copying into a HashSet drops repeated guids so the count compares against distinct ids:
        // for a, a, b the set has size 2 and the result is true only if the query counts 2 rows.
        return containsAllIds(db, new HashSet<>(ids));
    }

    private static boolean containsAllIds(SQLiteDatabase db, Set<String> ids) {
        Cursor c = null;
        try {
            // COUNT(*) counts live rows, not distinct guids; with ids a and b where a has one live
            // row and b is soft-deleted, count is 1 and the method returns false.
            c = db.rawQuery(DBUtility.getSqlCommand("SELECT COUNT(*) FROM Sku WHERE skuGuid" + DBUtility.getInClause(ImmutableList.copyOf(ids)) +
                    " AND isDeleted=0"), null);
            // A cursor that DBUtility.isValid rejects is treated as not holding all the ids.
            if (!DBUtility.isValid(c)) {
                return false;
            }
            c.moveToFirst();
            int count = c.getInt(0);
            Log.d(TAG, "containsAll::ids.size()=" + ids.size() + ", count=" + count);
            return ids.size() == count;
        } catch (Throwable err) {
            Log.e(TAG, "containsAll failed", err);
            throw Unchecked.of(err);
        } finally {
            IO.closeNoThrow(c);
        }
    }

    public static boolean deleteBySkuGuid(SQLiteDatabase db, String skuGuid) {
        Threads.assertWorkerThread();

        final String[] args = new String[] {skuGuid};
        // Every row with the guid is deleted, but true comes back only when exactly one row went;
        // zero or several rows log a warning and give false, even though any matching rows are
        // already gone.
        final int rowsAffected = db.delete(YMKDatabase.getMutableTableName(db, "Sku"), "skuGuid = ?", args);
        if (rowsAffected != 1) {
            Log.w(TAG, "[delete] delete id: " + skuGuid + ", rowsAffected != 1, rowsAffected: " + rowsAffected);
            return false;
        }
        return true;
    }

    public static boolean deleteAll(SQLiteDatabase db) {
        Threads.assertWorkerThread();
        // Removes every Sku row whatever its isDeleted value; the deleted count is not checked, so
        // the method returns true whenever no exception occurs.
        db.delete(YMKDatabase.getMutableTableName(db, "Sku"), null, null);
        return true;
    }

    static List<Sku> getAllDeleted(SQLiteDatabase db) {
        Threads.assertWorkerThread();
        // Returns the soft-deleted rows, which SkuDbHelper reads before purging them.
        return queryList(db, "isDeleted=?", new String[]{"1"}, null);
    }

    public static void markAsDeleted(SQLiteDatabase db, List<String> ids) {
        Threads.assertWorkerThread();
        try {
            // One statement sets the flag on all listed guids; guids without a row are simply not
            // matched, and the flagged rows stay in place until removed by a delete.
            db.execSQL(DBUtility.getSqlCommand("UPDATE " + YMKDatabase.getMutableTableName(db, "Sku") +
                    " SET " +
                    "isDeleted" +
                    " = 1" +
                    " WHERE " +
                    "skuGuid" + " IN" +
                    " (" +
                    DBUtility.joinIdsWithQuote(ids) +
                    ")"));
        } catch (Throwable err) {
            Log.e(TAG, "[markAsDeleted] failed", err);
            throw Unchecked.of(err);
        }
    }
}
