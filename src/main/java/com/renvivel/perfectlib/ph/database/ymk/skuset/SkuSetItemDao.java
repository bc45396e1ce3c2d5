/*
 * Stores, reads and deletes SkuSetItem rows, mapping each cursor row to a SkuSetItem through its
 * Builder and each SkuSetItem to ContentValues. Writes resolve the table through
 * YMKDatabase.getMutableTableName while reads query "SkuSetItem" directly. Query and insert
 * failures are logged and rethrown unchecked, and the cursor is closed on every path.
 */
package com.renvivel.perfectlib.ph.database.ymk.skuset;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.io.IO;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.Contract;
import com.renvivel.perfectlib.hc.database.DBUtility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class SkuSetItemDao {
    private static final String TAG = "SkuSetItemDao";

    /**
     * Uses plain insert, so a row that breaks a constraint is not replaced: insert reports a
     * negative id, which is logged and turned into a null result.
     */
    public static SkuSetItem insert(SQLiteDatabase db, SkuSetItem skuSetItem) {
        final ContentValues values = skuSetItem.toContentValues();
        try {
            long rowId = db.insert(YMKDatabase.getMutableTableName(db, "SkuSetItem"), null, values);
            if (rowId < 0) {
                Log.w(TAG, "db.insert failed. id: " + rowId);
                return null;
            }
            return skuSetItem;
        } catch (Throwable e) {
            Log.e(TAG, "[insert]", e);
            throw Unchecked.of(e);
        }
    }

    /**
     * Binds the id as a query argument and returns every item of that set; an empty collection
     * means none were found.
     */
    public static Collection<SkuSetItem> getBySkuSetId(
            SQLiteDatabase db, String skuSetId) {
        return querySkuSetItems(db,
                "SkuSetId=?",
                new String[] {skuSetId},
                null);
    }

    private static List<SkuSetItem> querySkuSetItems(
            SQLiteDatabase db, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = null;
        try {
            cursor = db.query(
                    "SkuSetItem",
                    Contract.SkuSetItem.getAllColumns(),
                    selection,
                    selectionArgs,
                    null,
                    null,
                    null,
                    null);
            // An invalid cursor means no rows, answered with an immutable empty list.
            if (!DBUtility.isValid(cursor)) {
                return Collections.emptyList();
            }

            List<SkuSetItem> results = new ArrayList<>();
            // Reads the current row before moveToNext, so the first row must already be selected
            // once isValid passes.
            do {
                final int skuSetIdIndex = cursor.getColumnIndex("SkuSetId");
                final int skuGuidIndex = cursor.getColumnIndex("SkuGuid");
                final int itemGuidIndex = cursor.getColumnIndex("ItemGuid");
                final int metadataIndex = cursor.getColumnIndex("Metadata");

                final String skuSetId = cursor.getString(skuSetIdIndex);
                final String skuGuid = cursor.getString(skuGuidIndex);
                final String itemGuid = cursor.getString(itemGuidIndex);
                final String metadata = cursor.getString(metadataIndex);
                results.add(new SkuSetItem.Builder(skuSetId)
                        .setSkuGuid(skuGuid)
                        .setItemGuid(itemGuid)
                        .setMetadata(metadata)
                        .build());
            } while (cursor.moveToNext());

            return results;
        } catch (Throwable e) {
            Log.e(TAG, "[getSkuSetItems]", e);
            throw Unchecked.of(e);
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    /**
     * Returns true whatever the delete count is, including zero; the count only reaches the debug
     * log. Exceptions from delete are not caught here.
     */
    public static boolean deleteBySkuSetId(SQLiteDatabase db, String skuSetId) {
        String[] idArray = {skuSetId};
        int rowsAffected = db.delete(
                YMKDatabase.getMutableTableName(db, "SkuSetItem"),
                "SkuSetId = ?",
                idArray);
        Log.d(TAG, "[delete] delete id: " + skuSetId + ", rowsAffected != 1, rowsAffected: " + rowsAffected);
        return true;
    }
}
