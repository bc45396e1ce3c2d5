/*
 * Loads and deletes the supported patterns stored for a sku set. Each row keeps its pattern data
 * as JSON in a Metadata column; the loader parses that JSON into a tree, adds the sku set id and
 * the row's SupportedPatternGuid under the Java field names skuSetGuid and supportedPatternGuid,
 * and lets Gson turn the tree into a SkuSetSupportedPattern. Both methods must run off the main
 * thread, reject null arguments before touching the database, and log and rethrow any failure
 * unchecked.
 */
package com.renvivel.perfectlib.ph.database.ymk.skuset;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.gson.GsonHelper;
import com.renvivel.common.io.IO;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.hc.database.Contract;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.hc.database.ymk.BaseDao;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

public final class SkuSetSupportedPatternDao {
    private static final String TAG = "SkuSetSupportedPatternDao";

    /**
     * Returns the supported patterns associated with {@code skuSetId}.
     *
     * @param db A suitable SQLite database.
     * @param skuSetId Which sku set ID to query by.
     */
    public static List<SkuSetSupportedPattern> getBySkuSetId(
            SQLiteDatabase db, String skuSetId) {
        // Asserts a worker thread; the getClass calls then throw NullPointerException for a null
        // db or id before any query runs.
        Threads.assertWorkerThread();
        db.getClass();
        skuSetId.getClass();
        Cursor cursor = null;
        try {
            //noinspection ConstantConditions
            cursor = BaseDao.getQueryCursor(
                    db,
                    "SkuSetSupportedPattern",
                    Contract.SkuSetSupportedPattern.ALL_COLUMNS,
                    new String[] {"SkuSetId"},
                    new String[] {skuSetId});
            // No matching rows gives an immutable empty list; the cursor is still closed in
            // finally.
            if (!DBUtility.isValid(cursor)) {
                return Collections.emptyList();
            }
            final ImmutableList.Builder<SkuSetSupportedPattern> builder = ImmutableList.builder();
            do {
                final String supportedPatternGuid =
                        BaseDao.getString(cursor, "SupportedPatternGuid");

                final String json =
                        BaseDao.getString(cursor, "Metadata");
                // Gson returns null for a null or empty Metadata value, in which case the
                // addProperty call below throws and the error is logged and rethrown.
                final JsonObject jsonObject =
                        GsonHelper.GSON_NO_EMPTY_STRING.fromJson(json, JsonObject.class);
                // These keys use the Java field names, which carry no @SerializedName, so Gson
                // fills those fields from them; a same-named key already in the metadata is
                // overwritten.
                jsonObject.addProperty("skuSetGuid", skuSetId);
                jsonObject.addProperty(
                        "supportedPatternGuid", supportedPatternGuid);
                final SkuSetSupportedPattern item =
                        GsonHelper.GSON_NO_EMPTY_STRING.fromJson(jsonObject, SkuSetSupportedPattern.class);
                builder.add(item);
            } while (cursor.moveToNext());
            // Returns an ImmutableList, so callers cannot change the result.
            return builder.build();
        } catch (Throwable e) {
            Log.e(TAG, "[getBySkuSetId] failed", e);
            throw Unchecked.of(e);
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    /**
     * @param db A suitable SQLite database.
     * @param skuSetId The sku set ID to delete by.
     * @return always true.
     * @throws RuntimeException on any error.
     */
    public static boolean deleteBySkuSetId(SQLiteDatabase db, String skuSetId) {
        // Same worker-thread and non-null checks as the loader. Returns true however many rows
        // were deleted, including zero; the count is only logged.
        Threads.assertWorkerThread();
        db.getClass();
        skuSetId.getClass();
        try {
            final int rowsAffected =
                    BaseDao.deleteByTextColumn(
                            db,
                            "SkuSetSupportedPattern",
                            "SkuSetId",
                            skuSetId);
            Log.d(
                    TAG,
                    "[delete] skuSetId=" + skuSetId + ", rowsAffected=" + rowsAffected);
            return true;
        } catch (Throwable e) {
            Log.e(TAG, "[delete] failed", e);
            throw Unchecked.of(e);
        }
    }
}
