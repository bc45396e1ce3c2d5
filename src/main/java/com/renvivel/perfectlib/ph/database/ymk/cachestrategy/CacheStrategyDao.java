/*
 * Reads and writes the rows of the cache-first-then-update table. Writes go through the writable
 * database, under the table name YMKDatabase.getMutableTableName gives for it. Reads build
 * CacheStrategyRow objects from a cursor on the readable database. Type is stored as the enum's
 * name and Status as its ordinal, so query maps them back with valueOf and values()[ordinal].
 */
package com.renvivel.perfectlib.ph.database.ymk.cachestrategy;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.Contract.CacheStrategyForCacheFirstThenUpdate;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

/**
 * Table of the items downloaded under the "cache first, then update" strategy: the cached copy is
 * used at once while a fresh one is fetched, which replaces it on the next SDK init.
 */
public final class CacheStrategyDao {

    /** The kind of cached item. */
    public enum ItemType {
        /**
         * Stored by name, so renaming a constant makes old rows fail in query with
         * IllegalArgumentException.
         */
        LOOK, SKU, SKU_SET
    }

    /** Where the fresh copy stands; stored as its ordinal in the State column. */
    public enum Status {
        /**
         * Stored by ordinal, so these constants must keep their order. Reordering would swap the
         * meaning of stored rows, and a stored ordinal past the end throws
         * ArrayIndexOutOfBoundsException.
         */
        DOWNLOADING, DOWNLOADED
    }

    /** One row: the item, its kind, its metadata as JSON and the state of its fresh copy. */
    public static final class CacheStrategyRow {
        public final String guid;
        public final ItemType type;
        public final String json;
        public final Status status;

        public CacheStrategyRow(String guid, ItemType type, String json, Status status) {
            this.guid = guid;
            this.type = type;
            this.json = json;
            this.status = status;
        }

        @Override
        public String toString() {
            // Leaves out json, so a logged row shows the item and its state but not its metadata.
            return MoreObjects.toStringHelper("CacheStrategyRow").add("guid", guid).add("type", type)
                    .add("status", status).toString();
        }
    }

    /**
     * A selection matching one guid, bound through a ? argument.
     */
    private static final String WHERE_GUID = CacheStrategyForCacheFirstThenUpdate.COLUMN_NAME_GUID + "=?";

    private CacheStrategyDao() {
    }

    public static SQLiteDatabase getDatabase() {
        return YMKDatabase.getWritableDatabase();
    }

    private static String table(SQLiteDatabase db) {
        // Writes go to the name that YMKDatabase gives for this table on db.
        return YMKDatabase.getMutableTableName(db, CacheStrategyForCacheFirstThenUpdate.TABLE_NAME);
    }

    /** Inserts the row, replacing one with the same guid. */
    public static void insert(CacheStrategyRow row) {
        final ContentValues values = new ContentValues();
        values.put(CacheStrategyForCacheFirstThenUpdate.COLUMN_NAME_GUID, row.guid);
        values.put(CacheStrategyForCacheFirstThenUpdate.COLUMN_NAME_TYPE, row.type.name());
        values.put(CacheStrategyForCacheFirstThenUpdate.COLUMN_NAME_JSON_STRING, row.json);
        values.put(CacheStrategyForCacheFirstThenUpdate.COLUMN_NAME_STATE, row.status.ordinal());
        final SQLiteDatabase db = getDatabase();
        db.insertWithOnConflict(table(db), null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Removes the guid's row; an unknown guid deletes nothing.
     */
    public static void delete(String guid) {
        final SQLiteDatabase db = getDatabase();
        db.delete(table(db), WHERE_GUID, new String[]{guid});
    }

    public static void updateStatus(String guid, Status status) {
        final ContentValues values = new ContentValues();
        values.put(CacheStrategyForCacheFirstThenUpdate.COLUMN_NAME_STATE, status.ordinal());
        final SQLiteDatabase db = getDatabase();
        // Changes only the State column. With no row for the guid nothing is written and no row is
        // created.
        db.update(table(db), values, WHERE_GUID, new String[]{guid});
    }

    public static Optional<CacheStrategyRow> findRow(String guid) {
        final List<CacheStrategyRow> rows = query(WHERE_GUID, new String[]{guid});
        // Absent when no row matches; otherwise the first row found is taken.
        return rows.isEmpty() ? Optional.<CacheStrategyRow>absent() : Optional.of(rows.get(0));
    }

    public static List<CacheStrategyRow> getAll() {
        // A null selection returns every row.
        return query(null, null);
    }

    public static void clear() {
        final SQLiteDatabase db = getDatabase();
        // A null where clause deletes all rows.
        db.delete(table(db), null, null);
    }

    private static List<CacheStrategyRow> query(String selection, String[] args) {
        final List<CacheStrategyRow> rows = new ArrayList<>();
        try (Cursor cursor = YMKDatabase.getReadableDatabase().query(CacheStrategyForCacheFirstThenUpdate.TABLE_NAME,
                null, selection, args, null, null, null)) {
            // Each column is looked up by name on every row, and getColumnIndexOrThrow throws if a
            // column is absent. Try-with-resources closes the cursor even when a row fails to
            // convert.
            while (cursor.moveToNext()) {
                rows.add(new CacheStrategyRow(
                        cursor.getString(cursor.getColumnIndexOrThrow(CacheStrategyForCacheFirstThenUpdate.COLUMN_NAME_GUID)),
                        ItemType.valueOf(cursor.getString(cursor.getColumnIndexOrThrow(CacheStrategyForCacheFirstThenUpdate.COLUMN_NAME_TYPE))),
                        cursor.getString(cursor.getColumnIndexOrThrow(CacheStrategyForCacheFirstThenUpdate.COLUMN_NAME_JSON_STRING)),
                        Status.values()[cursor.getInt(cursor.getColumnIndexOrThrow(CacheStrategyForCacheFirstThenUpdate.COLUMN_NAME_STATE))]));
            }
        }
        return rows;
    }
}
