/*
 * Reads, writes and deletes rows of the SkuSet table, converting between cursor rows and SkuSet
 * values. Writes go through SkuSet.toContentValues into the table named by
 * YMKDatabase.getMutableTableName, while reads query the "SkuSet" table and rebuild each row with
 * SkuSet.Builder. Each query method closes its cursor in a finally block, logs any Throwable and
 * rethrows it unchecked, and returns an empty collection when the cursor is not valid. getSkuSet
 * and getSkuSetsByIds share querySkuSets, while the update-info map and the type lookup run
 * narrower projections of their own.
 */
package com.renvivel.perfectlib.ph.database.ymk.skuset;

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
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SkuSetDao {
    private static final String TAG = "SkuSetDao";

    /**
     * Uses SQLite replace, so a row that clashes with an existing one on a unique constraint takes
     * its place instead of failing. Gives back the same object on success and null when replace
     * reports a negative row id; exceptions are logged and rethrown unchecked.
     */
    @SuppressWarnings("UnusedReturnValue")
    public static SkuSet insertOrReplace(SQLiteDatabase db, SkuSet skuSet) {
        final ContentValues values = skuSet.toContentValues();
        try {
            long rowId = db.replace(YMKDatabase.getMutableTableName(db, "SkuSet"), null, values);
            if (rowId < 0) {
                Log.w(TAG, "db.insert failed. id: " + rowId);
                return null;
            }
            return skuSet;
        } catch (Throwable e) {
            Log.e(TAG, "[insertOrReplace]", e);
            throw Unchecked.of(e);
        }
    }

    /**
     * Wraps the single id in a list and reuses the IN query; if more than one row matches, only
     * the first one read is returned, and no match gives absent.
     */
    public static Optional<SkuSet> getSkuSet(SQLiteDatabase db, String skuSetId) {
        final List<SkuSet> list = getSkuSetsByIds(db, Collections.singletonList(skuSetId));
        return MoreCollections.isEmpty(list)
                ? Optional.<SkuSet>absent()
                : Optional.of(list.get(0));
    }

    /**
     * Builds complete SkuSets from every column the contract lists, one per row, in the order the
     * cursor returns them.
     */
    private static List<SkuSet> querySkuSets(
            SQLiteDatabase db, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = null;
        try {
            cursor = db.query(
                    "SkuSet",
                    Contract.SkuSet.getAllColumns(),
                    selection,
                    null,
                    null,
                    null,
                    null,
                    null);
            // No rows gives an immutable empty list; the finally block still closes the cursor.
            if (!DBUtility.isValid(cursor)) {
                return Collections.emptyList();
            }

            List<SkuSet> results = new ArrayList<>();
            // The do/while reads the current row before moving on, so it relies on isValid having
            // left the cursor on the first row.
            do {
                final int skuSetIdIndex = cursor.getColumnIndex("SkuSetID");
                final int typeIndex = cursor.getColumnIndex("Type");
                final int vendorIndex = cursor.getColumnIndex("Vendor");
                final int customerIdIndex = cursor.getColumnIndex("CustomerId");
                final int lastModifiedIndex = cursor.getColumnIndex("LastModified");
                final int makeupVersionIndex = cursor.getColumnIndex("MakeupVersion");
                final int metadataIndex = cursor.getColumnIndex("Metadata");
                final int isDeletedIndex = cursor.getColumnIndex("IsDeleted");

                final String skuSetId = cursor.getString(skuSetIdIndex);
                final String type = cursor.getString(typeIndex);
                final String vendor = cursor.getString(vendorIndex);
                final String customerId = cursor.getString(customerIdIndex);
                final long lastModified = cursor.getLong(lastModifiedIndex);
                final String makeupVersion = cursor.getString(makeupVersionIndex);
                final String metadataJson = cursor.getString(metadataIndex);
                // IsDeleted holds the 1 or 0 written by toContentValues; any positive value counts
                // as deleted.
                final boolean isDeleted = cursor.getInt(isDeletedIndex) > 0;
                // The Metadata column's JSON is parsed by the builder, so a null column yields a
                // SkuSet whose metadata is null.
                results.add(new SkuSet.Builder(skuSetId)
                        .setType(type)
                        .setVendor(vendor)
                        .setCustomerId(customerId)
                        .setLastModified(lastModified)
                        .setMakeupVersion(makeupVersion)
                        .setMetadataFromJson(metadataJson)
                        .setDeleted(isDeleted)
                        .build());
            } while (cursor.moveToNext());

            return results;
        } catch (Throwable e) {
            Log.e(TAG, "[getSkuSets]", e);
            throw Unchecked.of(e);
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    /**
     * The ids are joined by DBUtility.joinIdsWithQuote and written into the SQL text of an IN
     * clause rather than bound as arguments.
     */
    public static List<SkuSet> getSkuSetsByIds(SQLiteDatabase db, List<String> skuSetIds) {
        return querySkuSets(
                db,
                "SkuSetID IN (" + DBUtility.joinIdsWithQuote(skuSetIds) + ")",
                null,
                null);
    }

    /**
     * Reads only SkuSetID, LastModified and IsDeleted for every row, so callers get each set's
     * modification time and deleted flag without parsing Metadata.
     */
    public static Map<String, SkuSet> getSkuSetIdToUpdateInfoMap(SQLiteDatabase db) {
        Cursor cursor = null;
        try {
            cursor = db.query(
                    "SkuSet",
                    new String[] {
                            "SkuSetID",
                            "LastModified",
                            "IsDeleted" },
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
            if (!DBUtility.isValid(cursor)) {
                return Collections.emptyMap();
            }

            // Keyed by id; if two rows share an id, the row read later overwrites the earlier one.
            Map<String, SkuSet> results = new HashMap<>();
            do {
                final String skuSetId = cursor.getString(cursor.getColumnIndex("SkuSetID"));
                final long lastModified = cursor.getLong(cursor.getColumnIndex("LastModified"));
                final boolean isDeleted = cursor.getInt(cursor.getColumnIndex("IsDeleted")) > 0;
                // These SkuSets carry only id, lastModified and the deleted flag; type, vendor,
                // customer id, makeup version and metadata stay null.
                results.put(skuSetId, new SkuSet.Builder(skuSetId)
                        .setLastModified(lastModified)
                        .setDeleted(isDeleted)
                        .build());
            } while (cursor.moveToNext());

            return results;
        } catch (Throwable e) {
            Log.e(TAG, "[getSkuSetIdToSkuSetUpdateInfoMap]", e);
            throw Unchecked.of(e);
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    /**
     * Binds type as a query argument and returns only the matching ids, in cursor order.
     */
    public static List<String> getSkuSetIdsByType(SQLiteDatabase db, String type) {
        Cursor cursor = null;
        try {
            cursor = db.query(
                    "SkuSet",
                    new String[] {"SkuSetID" },
                    "Type=?",
                    new String[] {type},
                    null,
                    null,
                    null,
                    null);
            if (!DBUtility.isValid(cursor)) {
                return Collections.emptyList();
            }

            List<String> results = new ArrayList<>();
            do {
                final String skuSetId = cursor.getString(cursor.getColumnIndex("SkuSetID"));
                results.add(skuSetId);
            } while (cursor.moveToNext());

            return results;
        } catch (Throwable e) {
            Log.e(TAG, "[getSkuSetIdsByType]", e);
            throw Unchecked.of(e);
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    /**
     * Not wrapped in try, so database exceptions reach the caller unlogged.
     */
    public static boolean deleteById(SQLiteDatabase db, String id) {
        String[] idArray = {id};
        int rowsAffected = db.delete(
                YMKDatabase.getMutableTableName(db, "SkuSet"),
                "SkuSetID = ?",
                idArray);
        // Success means exactly one row went; zero (id absent) or more than one is logged as a
        // warning and gives false.
        final boolean hasDeletedRow = rowsAffected == 1;
        if (!hasDeletedRow) {
            Log.w(TAG, "[delete] delete id: " + id + ", rowsAffected != 1, rowsAffected: " + rowsAffected);
        }
        return hasDeletedRow;
    }
}
