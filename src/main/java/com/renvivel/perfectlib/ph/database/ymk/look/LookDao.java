package com.renvivel.perfectlib.ph.database.ymk.look;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.Contract.LookInfo;
import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The looks table (LookInfo). A look's download metadata (the server's item JSON) is kept in
 * its row's download-metadata column.
 */
public final class LookDao {
    private LookDao() {
    }

    /** The look's stored download metadata, or null when it has none or it can't be read. */
    public static MakeupItem queryMetadata(SQLiteDatabase db, String guid) {
        try (Cursor c = db.query(LookInfo.TABLE_NAME, new String[]{LookInfo.COLUMN_NAME_DOWNLOAD_METADATA},
                LookInfo.COLUMN_NAME_GUID + "=?", new String[]{guid}, null, null, null, "1")) {
            if (!c.moveToFirst() || c.isNull(0)) {
                return null;
            }
            return new MakeupItem(new JSONObject(c.getString(0)));
        } catch (Throwable t) {
            Log.e("LookDao", "[queryMetadata] guid=" + guid, t);
            return null;
        }
    }

    /** Stores the look's download metadata, adding its row when the look is not stored yet. */
    public static void insertMetadata(SQLiteDatabase db, String guid, String metadata) {
        final String table = YMKDatabase.getMutableTableName(db, LookInfo.TABLE_NAME);
        final ContentValues values = new ContentValues();
        values.put(LookInfo.COLUMN_NAME_DOWNLOAD_METADATA, metadata);
        if (db.update(table, values, LookInfo.COLUMN_NAME_GUID + "=?", new String[]{guid}) == 0) {
            values.put(LookInfo.COLUMN_NAME_GUID, guid);
            db.insert(table, null, values);
        }
    }

    /** The guids of the stored looks of the type (a LookContract.Category type name), but the excluded ones. */
    public static List<String> getLookGuids(SQLiteDatabase db, String type, String... excludedGuids) {
        final List<String> excluded = Arrays.asList(excludedGuids);
        final List<String> guids = new ArrayList<>();
        try (Cursor c = db.query(LookInfo.TABLE_NAME, new String[]{LookInfo.COLUMN_NAME_GUID},
                LookInfo.COLUMN_NAME_LOOK_TYPE + "=?", new String[]{type}, null, null, null)) {
            while (c.moveToNext()) {
                final String guid = c.getString(0);
                if (!excluded.contains(guid)) {
                    guids.add(guid);
                }
            }
        }
        return guids;
    }

    /** Points the stored look's thumbnail at the file it was downloaded to. */
    public static void updateThumbnail(SQLiteDatabase db, String guid, String thumbnail) {
        final ContentValues values = new ContentValues();
        values.put(LookInfo.COLUMN_NAME_THUMB_IMAGE, thumbnail);
        db.update(YMKDatabase.getMutableTableName(db, LookInfo.TABLE_NAME), values, LookInfo.COLUMN_NAME_GUID + "=?", new String[]{guid});
    }

    /** The guids of the stored looks whose download metadata names a fun sticker. */
    public static List<String> getFunStickerLookGuids(SQLiteDatabase db) {
        final List<String> guids = new ArrayList<>();
        try (Cursor c = db.query(LookInfo.TABLE_NAME, new String[]{LookInfo.COLUMN_NAME_GUID, LookInfo.COLUMN_NAME_DOWNLOAD_METADATA},
                LookInfo.COLUMN_NAME_DOWNLOAD_METADATA + " IS NOT NULL", null, null, null, null)) {
            while (c.moveToNext()) {
                try {
                    if (!new JSONObject(c.getString(1)).optString("funStickerId").isEmpty()) {
                        guids.add(c.getString(0));
                    }
                } catch (Throwable t) {
                    Log.e("LookDao", "[getFunStickerLookGuids] guid=" + c.getString(0), t);
                }
            }
        }
        return guids;
    }

    /** Sets the extra data of the stored look. */
    public static void updateExtra(SQLiteDatabase db, String guid, String extra) {
        final ContentValues values = new ContentValues();
        values.put(LookInfo.COLUMN_NAME_EXTRA_DATA, extra);
        db.update(YMKDatabase.getMutableTableName(db, LookInfo.TABLE_NAME), values, LookInfo.COLUMN_NAME_GUID + "=?", new String[]{guid});
    }

    /** Removes the look's row. */
    public static void deleteById(SQLiteDatabase db, String guid) {
        db.delete(YMKDatabase.getMutableTableName(db, LookInfo.TABLE_NAME), LookInfo.COLUMN_NAME_GUID + "=?", new String[]{guid});
    }
}
