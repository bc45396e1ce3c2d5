package com.renvivel.perfectlib.ph.database.ymk.idsystem;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.Contract;
import com.renvivel.perfectlib.makeupcam.template.TemplatePaths;
import com.renvivel.perfectlib.ph.template.TemplateRecord;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Table of the downloaded ID-system components (IdSystemInfo): each component's id, the ids of the
 * items (SKUs, looks) that use it, its size on disk and its modification time. A component stays
 * while any item references it.
 */
public final class IdSystemDao {
    private static final String TABLE = Contract.IdSystemInfo.TABLE_NAME;
    private static final String ID = Contract.IdSystemInfo.COLUMN_NAME_ID;
    private static final String REFERENCED_IDS = Contract.IdSystemInfo.COLUMN_NAME_REFERENCED_IDS;
    private static final String SIZE = Contract.IdSystemInfo.COLUMN_NAME_SIZE;
    private static final String LAST_MODIFIED = Contract.IdSystemInfo.COLUMN_LAST_MODIFIED;

    private IdSystemDao() {
    }

    /**
     * Stores the record; for a component already stored, adds the record's references to the ones
     * it has and keeps its size and modification time.
     */
    public static void insert(SQLiteDatabase db, TemplateRecord record) {
        final Optional<TemplateRecord> stored = findByGuid(db, record.getId());
        write(db, stored.isPresent()
                ? new TemplateRecord(record.getId(), union(stored.get(), record), stored.get().getSize(), stored.get().getLastModified())
                : record);
    }

    /**
     * Stores the record with its size and modification time; references already stored for the
     * component are kept beside the record's.
     */
    public static void insertOrReplace(SQLiteDatabase db, TemplateRecord record) {
        final Optional<TemplateRecord> stored = findByGuid(db, record.getId());
        write(db, stored.isPresent()
                ? new TemplateRecord(record.getId(), union(stored.get(), record), record.getSize(), record.getLastModified())
                : record);
    }

    /** Replaces the stored row of the record's component. */
    public static void update(SQLiteDatabase db, TemplateRecord record) {
        write(db, record);
    }

    public static Optional<TemplateRecord> findByGuid(SQLiteDatabase db, String id) {
        final List<TemplateRecord> records = query(db, ID + "=?", new String[]{id});
        return records.isEmpty() ? Optional.<TemplateRecord>absent() : Optional.of(records.get(0));
    }

    public static boolean exists(SQLiteDatabase db, String id) {
        return findByGuid(db, id).isPresent();
    }

    /** The components the given item (SKU, look) references. */
    public static List<String> getIdsBySkuGuid(SQLiteDatabase db, String itemId) {
        final List<String> ids = new ArrayList<>();
        for (TemplateRecord record : getByReferenceId(db, itemId)) {
            ids.add(record.getId());
        }
        return ids;
    }

    /** The records of the components the given item references. */
    public static List<TemplateRecord> getByReferenceId(SQLiteDatabase db, String itemId) {
        final List<TemplateRecord> result = new ArrayList<>();
        for (TemplateRecord record : query(db, REFERENCED_IDS + " LIKE ?", new String[]{"%\"" + itemId + "\"%"})) {
            if (record.getReferencedIds().contains(itemId)) {
                result.add(record);
            }
        }
        return result;
    }

    public static List<TemplateRecord> getAll(SQLiteDatabase db) {
        return query(db, null, null);
    }

    public static void deleteByIds(SQLiteDatabase db, Collection<String> ids) {
        for (String id : ids) {
            db.delete(YMKDatabase.getMutableTableName(db, TABLE), ID + "=?", new String[]{id});
        }
    }

    /** The size on disk of all components, in bytes. */
    public static long getTotalSize(SQLiteDatabase db) {
        long total = 0;
        for (TemplateRecord record : getAll(db)) {
            total += record.getSize();
        }
        return total;
    }

    private static List<String> union(TemplateRecord stored, TemplateRecord record) {
        final Set<String> ids = new LinkedHashSet<>(stored.getReferencedIds());
        ids.addAll(record.getReferencedIds());
        return new ArrayList<>(ids);
    }

    private static void write(SQLiteDatabase db, TemplateRecord record) {
        final ContentValues values = record.toContentValues();
        db.insertWithOnConflict(YMKDatabase.getMutableTableName(db, TABLE), null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private static List<TemplateRecord> query(SQLiteDatabase db, String selection, String[] args) {
        final List<TemplateRecord> records = new ArrayList<>();
        try (Cursor cursor = db.query(TABLE, null, selection, args, null, null, null)) {
            while (cursor.moveToNext()) {
                records.add(new TemplateRecord(
                        cursor.getString(cursor.getColumnIndexOrThrow(ID)),
                        TemplatePaths.jsonStringToStringList(cursor.getString(cursor.getColumnIndexOrThrow(REFERENCED_IDS))),
                        cursor.getLong(cursor.getColumnIndexOrThrow(SIZE)),
                        cursor.getLong(cursor.getColumnIndexOrThrow(LAST_MODIFIED))));
            }
        }
        return records;
    }
}
