/*
 * Maps GenericTagInfo to and from rows of the GenericTag table through BaseDao, which supplies the
 * query helpers, column getters and table name. makeItem and toContentValues read and write the
 * same five columns, so a column added to one must be added to the other. The constructor is
 * private, so the shared INSTANCE is the only instance.
 */
package com.renvivel.perfectlib.ph.database.ymk.generictag;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.io.IO;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.hc.database.Contract;
import com.renvivel.perfectlib.hc.database.ymk.BaseDao;

import java.util.Collection;
import java.util.List;

/**
 * Table of the tags (GenericTag), one row per (Type, Id), each under its tag group (TagGroupId).
 */
public final class GenericTagDao extends BaseDao<GenericTagInfo> {
    public static final GenericTagDao INSTANCE = new GenericTagDao();

    private GenericTagDao() {
        super("GenericTagDao", Contract.GenericTag.TABLE_NAME, Contract.GenericTag.ALL_COLUMNS);
    }

    /**
     * @return the tags of the given type under the given tag group.
     */
    public List<GenericTagInfo> listByGroupId(SQLiteDatabase db, String type, String groupId) {
        // Must run off the main thread, and the assertion comes before any query.
        Threads.assertWorkerThread();

        Cursor cursor = null;
        try {
            // Matches both the type and the group id, so the same group id under another type is
            // not returned.
            cursor = getQueryCursor(db, allColumns,
                    new String[]{Contract.GenericTag.Column.TYPE, Contract.GenericTag.Column.TAG_GROUP_ID},
                    new String[]{type, groupId});
            return makeItems(cursor);
        } catch (Throwable e) {
            // Any failure is logged and rethrown unchecked, and the finally block closes the
            // cursor on both paths.
            Log.e("GenericTagDao", "[listByGroupId] failed", e);
            throw Unchecked.of(e);
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    /**
     * @return the ids of the tags of the given type.
     */
    public List<Long> getIdsByType(SQLiteDatabase db, String type) {
        // Reads only the Id column of rows whose Type matches.
        return getLongColumnByTextColumn(db, Contract.GenericTag.Column.ID, Contract.GenericTag.Column.TYPE, type);
    }

    public void deleteByTypes(SQLiteDatabase db, Collection<String> types) {
        // Removes the rows of every given type through TypeDeleter, the same helper
        // GenericTagGroupDao uses.
        TypeDeleter.deleteByTypes(db, "GenericTagDao", tableName, types);
    }

    @Override
    protected GenericTagInfo makeItem(Cursor cursor) {
        // The inverse of toContentValues: each column written there is read back here by name.
        return new GenericTagInfo.Builder()
                .setType(getString(cursor, Contract.GenericTag.Column.TYPE))
                .setGroupId(getLong(cursor, Contract.GenericTag.Column.TAG_GROUP_ID))
                .setId(getLong(cursor, Contract.GenericTag.Column.ID))
                .setName(getString(cursor, Contract.GenericTag.Column.NAME))
                .setImageUrl(getString(cursor, Contract.GenericTag.Column.IMG_URL))
                .build();
    }

    @Override
    protected ContentValues toContentValues(GenericTagInfo info) {
        final ContentValues values = new ContentValues();
        values.put(Contract.GenericTag.Column.TYPE, info.getType());
        values.put(Contract.GenericTag.Column.TAG_GROUP_ID, info.getGroupId());
        values.put(Contract.GenericTag.Column.ID, info.getId());
        values.put(Contract.GenericTag.Column.NAME, info.getName());
        values.put(Contract.GenericTag.Column.IMG_URL, info.getImageUrl());
        return values;
    }
}
