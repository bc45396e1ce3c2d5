/*
 * Finds and replaces texture rows, each a guid with a JSON list of image paths, as ThumbnailRecord
 * objects. Both lookups share one private query that reads the table by its plain name and gives
 * every record an empty label. Writes resolve the table with YMKDatabase.getMutableTableName.
 */
package com.renvivel.perfectlib.ph.database.ymk.texture;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.Contract.TextureInfo;
import com.renvivel.perfectlib.makeupcam.template.TemplatePaths;
import com.renvivel.perfectlib.ph.template.ThumbnailRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Table of the downloaded textures (TextureInfo): each texture's guid and its image paths (a
 * record's label isn't stored).
 */
public final class TextureDao {
    private TextureDao() {
    }

    /** The texture with the given guid, or null. */
    public static ThumbnailRecord get(final SQLiteDatabase db, final String guid) {
        final List<ThumbnailRecord> records = query(db, TextureInfo.COLUMN_NAME_GUID + "=?", new String[]{guid});
        // If several rows share the guid, the first row the unordered query returns is the one
        // used.
        return records.isEmpty() ? null : records.get(0);
    }

    /** The textures with an image under the given folder. */
    public static List<ThumbnailRecord> getByFolderPath(final SQLiteDatabase db, final String folderPath) {
        final List<ThumbnailRecord> result = new ArrayList<>();
        // LIKE is only a coarse filter that matches the folder anywhere in the stored JSON text;
        // the startsWith check below keeps a record only if one of its paths begins with the
        // folder. For example, folder "/a/b" matches a row holding "/x/a/b/c" in SQL. That path
        // fails startsWith, so the row is dropped unless another of its paths starts with "/a/b".
        for (final ThumbnailRecord record : query(db, TextureInfo.COLUMN_NAME_THUMBNAIL + " LIKE ?", new String[]{"%" + folderPath + "%"})) {
            for (final String path : record.getThumbnails()) {
                if (path.startsWith(folderPath)) {
                    result.add(record);
                    // break stops the record from being added once for each matching path.
                    break;
                }
            }
        }
        return result;
    }

    /** Replaces the stored row of the texture. */
    public static void update(final SQLiteDatabase db, final ThumbnailRecord record) {
        final String table = YMKDatabase.getMutableTableName(db, TextureInfo.TABLE_NAME);
        // The delete removes every row with this guid, so after a successful insert exactly one
        // row holds the texture. The two steps are not wrapped in a transaction here, so a caller
        // needing them atomic must provide one.
        db.delete(table, TextureInfo.COLUMN_NAME_GUID + "=?", new String[]{record.getGuid()});
        db.insert(table, null, record.toContentValues());
    }

    private static List<ThumbnailRecord> query(final SQLiteDatabase db, final String selection, final String[] args) {
        final List<ThumbnailRecord> records = new ArrayList<>();
        // No ordering is given, so rows come back in whatever order SQLite returns them.
        try (Cursor c = db.query(TextureInfo.TABLE_NAME, null, selection, args, null, null, null)) {
            while (c.moveToNext()) {
                records.add(new ThumbnailRecord(
                        c.getString(c.getColumnIndexOrThrow(TextureInfo.COLUMN_NAME_GUID)),
                        TemplatePaths.jsonStringToStringList(c.getString(c.getColumnIndexOrThrow(TextureInfo.COLUMN_NAME_THUMBNAIL))),
                        ""));
            }
        }
        return records;
    }
}
