package com.renvivel.perfectlib.ph.database.ymk.makeup;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.Contract.MakeupItemCache;

import org.json.JSONObject;

/**
 * The makeup item metadata cache (MakeupItemCache): one row per key, the item's JSON in
 * JsonString.
 */
public final class MakeupDao {
    private MakeupDao() {
    }

    /** The cached item under the key, or null when there is none or it can't be read. */
    public static MakeupItem query(SQLiteDatabase db, String key) {
        try (Cursor c = db.query(MakeupItemCache.TABLE_NAME, new String[]{MakeupItemCache.COLUMN_NAME_JSON_STRING},
                MakeupItemCache.COLUMN_NAME_GUID + "=?", new String[]{key}, null, null, null, "1")) {
            return c.moveToFirst() ? new MakeupItem(new JSONObject(c.getString(0))) : null;
        } catch (Throwable t) {
            Log.e("MakeupDao", "[query] key=" + key, t);
            return null;
        }
    }

    /** Replaces the cached item under the key. */
    public static void insert(SQLiteDatabase db, String key, MakeupItem item) {
        final String table = YMKDatabase.getMutableTableName(db, MakeupItemCache.TABLE_NAME);
        final ContentValues values = new ContentValues();
        values.put(MakeupItemCache.COLUMN_NAME_GUID, key);
        values.put(MakeupItemCache.COLUMN_NAME_JSON_STRING, item.getRawData().toString());
        db.delete(table, MakeupItemCache.COLUMN_NAME_GUID + "=?", new String[]{key});
        db.insert(table, null, values);
    }

    /** Removes the cached item under the key. */
    public static void delete(SQLiteDatabase db, String key) {
        db.delete(YMKDatabase.getMutableTableName(db, MakeupItemCache.TABLE_NAME), MakeupItemCache.COLUMN_NAME_GUID + "=?",
                new String[]{key});
    }

    public static void deleteAll(SQLiteDatabase db) {
        db.delete(YMKDatabase.getMutableTableName(db, MakeupItemCache.TABLE_NAME), null, null);
    }
}
