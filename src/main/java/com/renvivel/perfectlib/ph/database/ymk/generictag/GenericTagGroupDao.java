/*
 * Maps GenericTagFilterItem to and from rows of the GenericTagGroup table through BaseDao, and
 * INSTANCE is its only instance. listByType reads the groups of one type. deleteByTypes removes
 * the groups of several types through TypeDeleter, as GenericTagDao does for tags.
 */
package com.renvivel.perfectlib.ph.database.ymk.generictag;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvivel.perfectlib.hc.database.Contract;
import com.renvivel.perfectlib.hc.database.ymk.BaseDao;

import java.util.Collection;
import java.util.List;

/**
 * Table of the tag groups (GenericTagGroup), one row per (Type, Id).
 */
public final class GenericTagGroupDao extends BaseDao<GenericTagFilterItem> {
    public static final GenericTagGroupDao INSTANCE = new GenericTagGroupDao();

    private GenericTagGroupDao() {
        super("GenericTagGroupDao", Contract.GenericTagGroup.TABLE_NAME, Contract.GenericTagGroup.ALL_COLUMNS);
    }

    /**
     * @return the tag groups of the given type (a feature type or "look").
     */
    public List<GenericTagFilterItem> listByType(SQLiteDatabase db, String type) {
        // Matches the Type column against the text exactly as given.
        return getByTextColumn(db, Contract.GenericTagGroup.Column.TYPE, type);
    }

    public void deleteByTypes(SQLiteDatabase db, Collection<String> types) {
        TypeDeleter.deleteByTypes(db, "GenericTagGroupDao", tableName, types);
    }

    @Override
    protected GenericTagFilterItem makeItem(Cursor cursor) {
        return new GenericTagFilterItem.Builder()
                .setType(getString(cursor, Contract.GenericTagGroup.Column.TYPE))
                .setId(getLong(cursor, Contract.GenericTagGroup.Column.ID))
                .setName(getString(cursor, Contract.GenericTagGroup.Column.NAME))
                .setFreeTag(getInt(cursor, Contract.GenericTagGroup.Column.IS_FREE_TAG) != 0)
                .build();
    }

    @Override
    protected ContentValues toContentValues(GenericTagFilterItem item) {
        final ContentValues values = new ContentValues();
        values.put(Contract.GenericTagGroup.Column.TYPE, item.getType());
        values.put(Contract.GenericTagGroup.Column.ID, item.getId());
        values.put(Contract.GenericTagGroup.Column.NAME, item.getName());
        // Written as 1 or 0, the form makeItem reads back.
        values.put(Contract.GenericTagGroup.Column.IS_FREE_TAG, item.isFreeTag() ? 1 : 0);
        return values;
    }
}
