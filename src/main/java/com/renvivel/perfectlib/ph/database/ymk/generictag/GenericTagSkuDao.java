/*
 * Reads and writes the rows of the tag-to-guid table through a single shared instance, building on
 * BaseDao. listByTag selects one tag's rows and turns each cursor row into a GenericTagSkuInfo
 * with makeItem, toContentValues maps an info back to columns, and deleteByTypes removes whole
 * types through TypeDeleter. The staged flag is stored in the IS_3D column as 1 or 0 and read back
 * as nonzero.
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
 * Table of the guids listed under each tag (GenericTagGuid), one row per (Type, TagId, Guid).
 */
public final class GenericTagSkuDao extends BaseDao<GenericTagSkuInfo> {
    public static final GenericTagSkuDao INSTANCE = new GenericTagSkuDao();

    private GenericTagSkuDao() {
        super("GenericTagSkuDao", Contract.GenericTagGuid.TABLE_NAME, Contract.GenericTagGuid.ALL_COLUMNS);
    }

    /**
     * The guids of one tag of the given type and sub type, by all four columns of the table's index:
     * an eyebrow tag lists its 3D guids, any other tag the others.
     */
    public List<GenericTagSkuInfo> listByTag(SQLiteDatabase db, String type, String subType, String tagId, boolean isEyeBrow) {
        Threads.assertWorkerThread();

        Cursor cursor = null;
        try {
            cursor = getQueryCursor(db, allColumns,
                    new String[]{Contract.GenericTagGuid.Column.TYPE, Contract.GenericTagGuid.Column.SUB_TYPE,
                            Contract.GenericTagGuid.Column.TAG_ID, Contract.GenericTagGuid.Column.IS_3D},
                    new String[]{type, subType, tagId, isEyeBrow ? "1" : "0"});
            return makeItems(cursor);
        } catch (Throwable e) {
            Log.e("GenericTagSkuDao", "[listByTag] failed", e);
            throw Unchecked.of(e);
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    public void deleteByTypes(SQLiteDatabase db, Collection<String> types) {
        // Passes this DAO's log tag and table so TypeDeleter's log lines and delete apply to the
        // guid table.
        TypeDeleter.deleteByTypes(db, "GenericTagSkuDao", tableName, types);
    }

    @Override
    protected GenericTagSkuInfo makeItem(Cursor cursor) {
        return GenericTagSkuInfo.builder()
                .setType(getString(cursor, Contract.GenericTagGuid.Column.TYPE))
                .setSubType(getString(cursor, Contract.GenericTagGuid.Column.SUB_TYPE))
                .setTagId(getLong(cursor, Contract.GenericTagGuid.Column.TAG_ID))
                .setStaged(getInt(cursor, Contract.GenericTagGuid.Column.IS_3D) != 0)
                .setGuid(getString(cursor, Contract.GenericTagGuid.Column.GUID))
                .build();
    }

    @Override
    protected ContentValues toContentValues(GenericTagSkuInfo info) {
        final ContentValues values = new ContentValues();
        values.put(Contract.GenericTagGuid.Column.TYPE, info.getType());
        values.put(Contract.GenericTagGuid.Column.SUB_TYPE, info.getSubType());
        values.put(Contract.GenericTagGuid.Column.TAG_ID, info.getTagId());
        values.put(Contract.GenericTagGuid.Column.IS_3D, info.isStaged() ? 1 : 0);
        values.put(Contract.GenericTagGuid.Column.GUID, info.getGuid());
        return values;
    }
}
