/*
 * Reads and writes BackgroundInfo records in its table on top of BaseDao, with makeItem turning a
 * cursor row into a BackgroundInfo and toContentValues doing the reverse. The two list queries
 * skip rows flagged isDeleted. Removal comes in two forms: deleteByGuids erases rows, while
 * setDeleted only sets the flag. Each method first calls Threads.assertWorkerThread, and failures
 * are logged and reported as an empty list or false instead of being thrown.
 */
package com.renvivel.perfectlib.ph.database.ymk.background;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.io.IO;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.Contract;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.hc.database.ymk.BaseDao;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class BackgroundInfoDao extends BaseDao {

    public static final BackgroundInfoDao INSTANCE = new BackgroundInfoDao();

    private BackgroundInfoDao() {
        super(TAG, "BackgruondInfo", Contract.BackgroundInfo.ALL_COLUMNS);
    }

    /**
     * Returns distinct rows whose guid is in the given set and whose isDeleted is 0; the IN clause
     * text comes from DBUtility.getInClause, and the cursor is closed in finally even when the
     * query fails.
     */
    public final List<BackgroundInfo> getByGuids(final SQLiteDatabase db, final Iterable<String> guids) {
        Threads.assertWorkerThread();
        checkNotNull(guids);
        Cursor c = null;
        try {
            String selection = "guid" + DBUtility.getInClause(guids);
            selection += "AND " + "isDeleted" + "=0";
            c = db.query(true, tableName, allColumns, selection, null, null, null, null, null);
            return makeItems(c);
        } catch (Throwable err) {
            Log.e(TAG, "[getByBackgroundGuids] failed. guids=" + guids, err);
            return Collections.emptyList();
        } finally {
            IO.closeNoThrow(c);
        }
    }

    /**
     * Returns only the records that are not marked isDeleted.
     */
    public final List<BackgroundInfo> getBackgrounds(final SQLiteDatabase db, final boolean queryNotDeletedRecordsOnly) {
        Threads.assertWorkerThread();
        Cursor c = null;
        try {
            String selection = "isDeleted" + "=0";
            // Returns distinct rows with isDeleted 0, sorted by guid ascending through the orderBy
            // argument.
            c = db.query(true, tableName, allColumns, selection, null, null, null, "guid", null);
            return makeItems(c);
        } catch (Throwable err) {
            Log.e(TAG, "[getBackgrounds] failed. queryNotDeletedRecordsOnly=true", err);
            return Collections.emptyList();
        } finally {
            IO.closeNoThrow(c);
        }
    }

    /**
     * Counts every row with this guid, whatever its isDeleted value, and returns true for a count
     * above zero; an invalid cursor or a failed query gives false.
     */
    public final boolean exists(final SQLiteDatabase db, final String guid, boolean isDeleted) {
        Threads.assertWorkerThread();
        checkNotNull(guid);
        Cursor c = null;
        try {
            String sql = "SELECT COUNT(*) FROM " + tableName + " WHERE " + "guid" + "=? ";
            c = db.rawQuery(sql, new String[]{guid});
            if (DBUtility.isValid(c)) {
                int count = c.getInt(0);
                return count > 0;
            }
        } catch (Throwable err) {
            Log.e(TAG, "[exists] failed. guid=" + guid, err);
        } finally {
            IO.closeNoThrow(c);
        }
        return false;
    }

    /**
     * Removes the rows outright from the table named by YMKDatabase.getMutableTableName, whereas
     * setDeleted keeps them.
     */
    public final boolean deleteByGuids(final SQLiteDatabase db, final Collection<String> guids) {
        Threads.assertWorkerThread();
        checkNotNull(guids);
        try {
            String whereClause = "guid" + DBUtility.getInClause(guids);
            db.delete(YMKDatabase.getMutableTableName(db, tableName), whereClause, null);
            return true;
        } catch (Throwable err) {
            Log.e(TAG, "[deleteByGuids] failed. guids=" + guids, err);
            return false;
        }
    }

    public final boolean setDeleted(final SQLiteDatabase db, final Collection<String> guids, boolean isDeleted) {
        Threads.assertWorkerThread();
        checkNotNull(guids);
        // Copying into a HashSet drops repeated guids before they go into the IN clause.
        Collection<String> effectedGuids = new HashSet<>(guids);
        try {
            // This string holds both the SET assignment and the WHERE filter, so the statement
            // reads UPDATE <table> SET isDeleted=1 WHERE guid IN (...).
            String whereClause = "isDeleted" + "=" + 1
                                + " WHERE " + "guid" + DBUtility.getInClause(effectedGuids);
            db.execSQL("UPDATE " + YMKDatabase.getMutableTableName(db, tableName) + " SET " + whereClause);
            return true;
        } catch (Throwable err) {
            Log.e(TAG, "[setDeleted] failed. isDeleted=true, guids=" + effectedGuids, err);
            return false;
        }
    }

    /**
     * A non-zero isDeleted reads as true, and the usage type passes through UsageType.of. If
     * getString gives null for guid or rootFolder, build() throws NullPointerException.
     */
    @Override
    protected final Object makeItem(Cursor c) {
        String colGuid = getString(c, "guid");
        String colPayload = getString(c, "payload");
        String colUsageType = getString(c, "usageType");
        String colExpiredDate = getString(c, "expiredDate");
        String colRootFolder = getString(c, "rootFolder");
        int colVersion = getInt(c, "version");
        String colData = getString(c, "data");
        boolean colIsDeleted = getInt(c, "isDeleted") != 0;
        return new BackgroundInfo.Builder()
            .setGuid(colGuid)
            .setPayload(colPayload)
            .setUsageType(UsageType.of(colUsageType))
            .setExpiredDate(colExpiredDate)
            .setRootFolder(colRootFolder)
            .setVersion(colVersion)
            .setData(colData)
            .setDeleted(colIsDeleted)
            .build();
    }

    /**
     * Mirrors makeItem column for column, writing isDeleted as 1 or 0 and the usage type as the
     * value of the mapped UsageType.
     */
    @Override
    protected final ContentValues toContentValues(Object item) {
        BackgroundInfo info = (BackgroundInfo) item;
        ContentValues vs = new ContentValues();
        vs.put("guid", info.guid);
        vs.put("payload", info.payload);
        vs.put("usageType", info.getUsageType().value);
        vs.put("expiredDate", info.expiredDate);
        vs.put("rootFolder", info.rootFolder);
        vs.put("version", info.version);
        vs.put("data", info.data);
        vs.put("isDeleted", info.isDeleted ? 1 : 0);
        return vs;
    }

    private static final String TAG = "BackgroundInfoDao";
}
