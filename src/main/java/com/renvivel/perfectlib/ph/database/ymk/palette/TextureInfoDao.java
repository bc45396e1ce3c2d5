/*
 * Static access to the `PaletteTextureInfo` table. `insert` writes one record's `ContentValues`,
 * `getByPaletteId` reads every row for one palette ID through `makeInfos`, and `deleteByIds`
 * removes all rows for a set of palette IDs. Each method catches `Throwable`, logs it, and reports
 * failure as null, an empty list or false rather than throwing. Writes resolve the table through
 * `YMKDatabase.getMutableTableName`, while the read queries the literal table name.
 */
package com.renvivel.perfectlib.ph.database.ymk.palette;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.io.IO;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.Contract;
import com.renvivel.perfectlib.hc.database.DBUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TextureInfoDao {
    /**
     * On success this returns the same object it was given, not a copy read back from the
     * database; it returns null when `db.insert` gives a negative row ID or throws.
     */
    public static PaletteTextureInfo insert(SQLiteDatabase db, PaletteTextureInfo info) {
        ContentValues cv = info.toContentValues();

        try {
            long id =
                    db.insert(YMKDatabase.getMutableTableName(db, "PaletteTextureInfo"), null, cv);
            if (id < 0L) {
                Log.w("TextureInfoDao", "db.insert failed. id: " + id);
                return null;
            } else {
                return info;
            }
        } catch (Throwable throwable) {
            Log.e("TextureInfoDao", "insert", throwable);
            return null;
        }
    }

    private static List<PaletteTextureInfo> makeInfos(Cursor cursor) {
        // When `isValid` fails, the result is an immutable empty list.
        boolean isValid = DBUtility.isValid(cursor);
        Log.d("TextureInfoDao", "[makeInfos] cursor is valid=" + isValid);
        if (!isValid) {
            return Collections.emptyList();
        } else {
            List<PaletteTextureInfo> infos = new ArrayList<>();

            // The do-while reads the current row before calling `moveToNext`, so the cursor must
            // already sit on a row once `isValid` has passed.
            do {

                String paletteId = cursor.getString(cursor.getColumnIndex("PaletteID"));
                String textureId = cursor.getString(cursor.getColumnIndex("TextureID"));
                String extra = cursor.getString(cursor.getColumnIndex("ExtraData"));
                // A null or empty `ExtraData` column maps to the shared `EMPTY` instance.
                PaletteTextureInfo.ExtraData extraData = PaletteTextureInfo.parseExtraData(extra);

                PaletteTextureInfo info = new PaletteTextureInfo(paletteId, textureId, extraData);
                infos.add(info);
            } while (cursor.moveToNext());

            return infos;
        }
    }

    public static List<PaletteTextureInfo> getByPaletteId(SQLiteDatabase db, String id) {
        Log.d("TextureInfoDao", "[getByPaletteID] id=" + id);
        Cursor cursor = null;
        List<PaletteTextureInfo> infos;
        try {
            // Queries the literal table name, unlike `insert` and `deleteByIds`, which use
            // `getMutableTableName`.
            cursor = db.query("PaletteTextureInfo", Contract.PaletteTextureInfo.getAllColumns(),
                    "PaletteID=?", new String[]{id}, null,
                    null, null, null);
            infos = makeInfos(cursor);
        } catch (Throwable throwable) {
            Log.e("TextureInfoDao", "get, id: " + id, throwable);
            return Collections.emptyList();
        } finally {
            // Runs on both the success path and the exception path.
            IO.closeNoThrow(cursor);
        }

        return infos;
    }

    public static boolean deleteByIds(SQLiteDatabase db, List<String> ids) {
        try {
            // The IDs are inlined into the SQL text through `joinIdsWithQuote` rather than bound
            // as arguments.
            String sql = "DELETE FROM " + YMKDatabase.getMutableTableName(db, "PaletteTextureInfo") + " WHERE "
                    + "PaletteID"
                    + " IN ("
                    + DBUtility.joinIdsWithQuote(ids)
                    + ")";
            db.execSQL(DBUtility.getSqlCommand(sql));
            // Reports true once `execSQL` completes, even if no row matched.
            return true;
        } catch (Throwable throwable) {
            Log.e("TextureInfoDao", "delete ids", throwable);
            return false;
        }
    }
}
