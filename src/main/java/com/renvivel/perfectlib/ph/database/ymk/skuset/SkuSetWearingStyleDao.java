/*
 * Loads and deletes the wearing styles recorded for a sku set, following the same steps as the
 * supported-pattern DAO. For each row the Metadata JSON becomes a tree, receives the sku set id
 * and the row's WearingStyleGuid under the field names skuSetGuid and wearingStyleGuid, and is
 * then deserialized into a SkuSetWearingStyle. Both methods demand a worker thread and non-null
 * arguments and rethrow every failure unchecked after logging it.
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

public final class SkuSetWearingStyleDao {
    private static final String TAG = "SkuSetWearingStyleDao";

    /**
     * Returns the wearing styles associated with {@code skuSetId}.
     *
     * @param db A suitable SQLite database.
     * @param skuSetId Which sku set ID to query by.
     * @throws RuntimeException on error
     */
    public static List<SkuSetWearingStyle> getBySkuSetId(SQLiteDatabase db, String skuSetId) {
        // Asserts a worker thread; the getClass calls throw NullPointerException for a null db or
        // id before the query.
        Threads.assertWorkerThread();
        db.getClass();
        skuSetId.getClass();
        Cursor cursor = null;
        try {
            //noinspection ConstantConditions
            cursor = BaseDao.getQueryCursor(
                    db,
                    "SkuSetWearingStyle",
                    Contract.SkuSetWearingStyle.ALL_COLUMNS,
                    new String[] {"SkuSetId"},
                    new String[] {skuSetId});
            if (!DBUtility.isValid(cursor)) {
                return Collections.emptyList();
            }
            final ImmutableList.Builder<SkuSetWearingStyle> builder = ImmutableList.builder();
            do {
                final String wearingStyleGuid =
                        BaseDao.getString(cursor, "WearingStyleGuid");

                final String json =
                        BaseDao.getString(cursor, "Metadata");
                // A null or empty Metadata value parses to null, so the addProperty call below
                // throws and the error is logged and rethrown.
                final JsonObject jsonObject =
                        GsonHelper.GSON_NO_EMPTY_STRING.fromJson(json, JsonObject.class);
                // Added after parsing so these values come from the query and the row rather than
                // from the metadata; any same-named key in the JSON is replaced.
                jsonObject.addProperty("skuSetGuid", skuSetId);
                jsonObject.addProperty("wearingStyleGuid", wearingStyleGuid);
                final SkuSetWearingStyle item =
                        GsonHelper.GSON_NO_EMPTY_STRING.fromJson(jsonObject, SkuSetWearingStyle.class);
                builder.add(item);
            } while (cursor.moveToNext());
            // Rows come back in cursor order as an ImmutableList.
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
        // Same guards as the loader. Returns true even when no row matched; only the debug log
        // shows the count.
        Threads.assertWorkerThread();
        db.getClass();
        skuSetId.getClass();
        try {
            final int rowsAffected =
                    BaseDao.deleteByTextColumn(
                            db,
                            "SkuSetWearingStyle",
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
