package com.renvivel.perfectlib.ph.database.ymk.makeupitem;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.Contract;
import com.renvivel.perfectlib.makeupcam.template.TemplatePaths;
import com.renvivel.perfectlib.ph.template.IdReferences;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Table of the makeup items' references (ReferenceElementInfo): each element's id and the ids of the
 * items that use it, as one JSON column.
 */
public final class MakeupItemDao {
    private static final String TABLE = Contract.ReferenceElementInfo.TABLE_NAME;
    private static final String ID = Contract.ReferenceElementInfo.COLUMN_NAME_ID;
    private static final String REFERENCED_IDS = Contract.ReferenceElementInfo.COLUMN_NAME_REFERENCED_IDS;

    private MakeupItemDao() {
    }

    /** The stored row of the element, or null when the element is not stored. */
    public static IdReferences get(SQLiteDatabase db, String id) {
        try (Cursor cursor = db.query(TABLE, null, ID + "=?", new String[]{id}, null, null, null, "1")) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new IdReferences(cursor.getString(cursor.getColumnIndexOrThrow(ID)),
                    TemplatePaths.jsonStringToStringList(cursor.getString(cursor.getColumnIndexOrThrow(REFERENCED_IDS))));
        }
    }

    /** The elements the given item references. */
    public static List<IdReferences> getByReferenceId(SQLiteDatabase db, String itemId) {
        final List<IdReferences> result = new ArrayList<>();
        try (Cursor cursor = db.query(TABLE, null, REFERENCED_IDS + " LIKE ?", new String[]{"%\"" + itemId + "\"%"},
                null, null, null)) {
            while (cursor.moveToNext()) {
                final IdReferences row = new IdReferences(cursor.getString(cursor.getColumnIndexOrThrow(ID)),
                        TemplatePaths.jsonStringToStringList(cursor.getString(cursor.getColumnIndexOrThrow(REFERENCED_IDS))));
                if (row.getReferencedIds().contains(itemId)) {
                    result.add(row);
                }
            }
        }
        return result;
    }

    /**
     * The row to store for the element: the ids it references joined with those its stored row
     * already has (stored ones first), so that storing a new reference keeps the others.
     */
    public static IdReferences prepare(IdReferences row) {
        final SQLiteDatabase db = YMKDatabase.getReadableDatabase();
        final Set<String> ids = new LinkedHashSet<>();
        try (Cursor cursor = db.query(TABLE, new String[]{REFERENCED_IDS}, ID + "=?", new String[]{row.getId()},
                null, null, null)) {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                ids.addAll(TemplatePaths.jsonStringToStringList(cursor.getString(0)));
            }
        }
        ids.addAll(row.getReferencedIds());
        return new IdReferences(row.getId(), ids);
    }

    /** Replaces the stored row of the element. */
    public static void update(SQLiteDatabase db, IdReferences row) {
        db.insertWithOnConflict(YMKDatabase.getMutableTableName(db, TABLE), null, row.toContentValues(),
                SQLiteDatabase.CONFLICT_REPLACE);
    }
}
