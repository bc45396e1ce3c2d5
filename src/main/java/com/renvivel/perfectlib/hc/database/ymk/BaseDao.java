/*
 * Generic base for table-specific DAOs: a subclass supplies a log tag, its table name, the full
 * column list and the two conversions between its row type and ContentValues or Cursor, while this
 * class runs the queries, inserts, updates and deletes. Static helpers take the table name as an
 * argument; instance methods bind them to this DAO's table. Writes resolve the name through
 * YMKDatabase.getMutableTableName, while reads use tableName directly. Instance operations assert
 * a worker thread, log any failure under the DAO's tag and rethrow it unchecked, and the queries
 * run in this class use DISTINCT.
 */
package com.renvivel.perfectlib.hc.database.ymk;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.io.IO;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.google.common.base.Joiner;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

import java.sql.SQLDataException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * T is the row object a subclass maps to and from its table.
 */
public abstract class BaseDao<T> {

    private final String logTag;
    protected final String tableName;
    /**
     * Columns fetched by getAll and getByTextColumn, so makeItem can read any of them from the
     * cursor it receives.
     */
    protected final String[] allColumns;

    protected BaseDao(String logTag, String tableName, String[] allColumns) {
        this.logTag = checkNotNull(logTag);
        this.tableName = checkNotNull(tableName);
        this.allColumns = checkNotNull(allColumns);
    }

    /**
     * getColumnIndex returns -1 for a column absent from the cursor instead of throwing, so key
     * must be one of the queried columns.
     */
    protected static int getInt(@NonNull Cursor cursor, @NonNull String key) {
        return cursor.getInt(cursor.getColumnIndex(key));
    }

    protected static long getLong(@NonNull Cursor cursor, @NonNull String key) {
        return cursor.getLong(cursor.getColumnIndex(key));
    }

    /**
     * The selection clause of one column, matched against its query argument.
     */
    static String of(String column) {
        // For example, of("Name") gives "Name=?", to be filled by a positional argument.
        return column + "=?";
    }

    @NonNull
    public static Cursor getQueryCursor(@NonNull SQLiteDatabase db, @NonNull String tableName, @NonNull String[] columns, @Nullable String[] variableColumns, @Nullable String[] args) {
        checkNotNull(db);
        checkNotNull(tableName);
        checkNotNull(columns);

        String colsString = null;
        if (variableColumns != null) {
            colsString = FluentIterable.from(variableColumns).transform(DaoNameFunction.getInstance()).join(Joiner.on(" AND "));
        }

        // noinspection ConstantConditions
        return db.query(true, tableName, columns, colsString, args, null, null, null, null);
    }

    @Nullable
    public static String getString(@NonNull Cursor cursor, @NonNull String key) {
        checkNotNull(cursor);
        checkNotNull(key);

        return cursor.getString(cursor.getColumnIndex(key));
    }

    public static void insertOrReplace(@NonNull SQLiteDatabase db, @NonNull String tableName, @NonNull ContentValues values) {
        Threads.assertWorkerThread();
        checkNotNull(db);
        checkNotNull(tableName);
        checkNotNull(values);

        // replaceOrThrow uses SQLite's REPLACE conflict handling, so a row that collides on a
        // unique key is deleted and the new values inserted; a -1 row id is turned into an
        // unchecked SQLDataException.
        final long rowId = db.replaceOrThrow(YMKDatabase.getMutableTableName(db, tableName), null, values);
        if (rowId == -1) {
            throw Unchecked.of(new SQLDataException("Can't insert or replace data."));
        }
    }

    public static int deleteByTextColumn(@NonNull SQLiteDatabase db, @NonNull String tableName, @NonNull String column, @NonNull String delValue) {
        Threads.assertWorkerThread();
        checkNotNull(db);
        checkNotNull(tableName);
        checkNotNull(column);
        checkNotNull(delValue);

        // Returns the number of rows removed, matching delValue exactly through a bound argument.
        return db.delete(YMKDatabase.getMutableTableName(db, tableName), column + "=?", new String[] { delValue });
    }

    public static void deleteAll(@NonNull SQLiteDatabase db, @NonNull String tableName) {
        Threads.assertWorkerThread();
        checkNotNull(db);

        // A null WHERE clause removes every row of the table.
        db.delete(YMKDatabase.getMutableTableName(db, tableName), null, null);
    }

    @NonNull
    protected abstract ContentValues toContentValues(@NonNull T value);

    @NonNull
    protected abstract T makeItem(@NonNull Cursor cursor);

    @NonNull
    protected final List<T> makeItems(@NonNull Cursor cursor) {
        if (!DBUtility.isValid(cursor)) {
            return Collections.emptyList();
        }
        ImmutableList.Builder<T> builder = ImmutableList.builder();
        do {
            builder.add(makeItem(cursor));
        }
        while (cursor.moveToNext());
        return builder.build();
    }

    /**
     * With both selection and value null the query returns every distinct row; a column name
     * becomes "column=?", whose placeholder is filled by selectionArgValue.
     */
    private Cursor queryByColumn(@NonNull SQLiteDatabase db, @NonNull String[] columns2query, @Nullable String selection, @Nullable String selectionArgValue) {
        String options = null;
        if (selection != null) {
            options = selection + "=?";
        }

        String[] selectionArgs = null;
        if (selectionArgValue != null) {
            selectionArgs = new String[] { selectionArgValue };
        }

        // DISTINCT collapses identical rows among the fetched columns, which matters most when
        // only one column is fetched.
        return db.query(true, tableName, columns2query, options, selectionArgs, null, null, null, null);
    }

    public final void deleteAll(@NonNull SQLiteDatabase db) {
        Threads.assertWorkerThread();
        checkNotNull(db);

        try {
            // Delegates to the static overload with this DAO's table; failures are logged and
            // rethrown unchecked.
            deleteAll(db, tableName);
        } catch (Throwable e) {
            Log.e(logTag, "[deleteAll] failed", e);
            throw Unchecked.of(e);
        }
    }

    protected final void deleteByTextColumn(@NonNull SQLiteDatabase db, @NonNull String column, @NonNull String value) {
        Threads.assertWorkerThread();
        checkNotNull(db);
        checkNotNull(column);
        checkNotNull(value);

        try {
            // The deleted-row count is only logged, not returned.
            int deletedRows = deleteByTextColumn(db, tableName, column, value);
            Log.d(logTag, "[deleteByTextColumn] column=" + column + ", value=" + value + ", count=" + deletedRows);
        } catch (Throwable e) {
            Log.e(logTag, "[deleteByTextColumn] failed", e);
            throw Unchecked.of(e);
        }
    }

    @NonNull
    public final List<T> getAll(@NonNull SQLiteDatabase db) {
        Threads.assertWorkerThread();
        checkNotNull(db);

        Cursor cursor = null;
        try {
            cursor = queryByColumn(db, allColumns, null, null);
            // Items are built into a list before the finally block closes the cursor, since
            // reading a closed cursor fails.
            return makeItems(cursor);
        } catch (Throwable e) {
            Log.e(logTag, "[getAll] failed", e);
            throw Unchecked.of(e);
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    @NonNull
    protected final List<T> getByTextColumn(@NonNull SQLiteDatabase db, @NonNull String selection, @NonNull String selectionArgValue) {
        Threads.assertWorkerThread();
        checkNotNull(db);
        checkNotNull(selection);
        checkNotNull(selectionArgValue);

        Cursor cursor = null;
        try {
            cursor = queryByColumn(db, allColumns, selection, selectionArgValue);
            return makeItems(cursor);
        } catch (Throwable e) {
            Log.e(logTag, "[getByTextColumn] failed", e);
            throw Unchecked.of(e);
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    /**
     * Get the values of one column from the rows which satisfy the filter
     * (WHERE columnToGetValue = columnToGetTargetValue)
     *
     * @param db                     the SQLiteDatabase
     * @param columnToGet            column whose values are returned
     * @param columnToGetValue       condition item key
     * @param columnToGetTargetValue condition item value
     * @return list of the column value.
     */
    @NonNull
    protected final List<Long> getLongColumnByTextColumn(@NonNull SQLiteDatabase db, @NonNull String columnToGet, @Nullable String columnToGetValue, @Nullable String columnToGetTargetValue) {
        Threads.assertWorkerThread();
        checkNotNull(db);
        checkNotNull(columnToGet);

        Cursor cursor = null;
        try {
            // Only columnToGet is fetched, so DISTINCT merges equal values: rows holding 5, 5 and
            // 7 give [5, 7], in no guaranteed order since there is no ORDER BY.
            cursor = queryByColumn(db, new String[] { columnToGet }, columnToGetValue, columnToGetTargetValue);
            if (!DBUtility.isValid(cursor)) {
                return Collections.emptyList();
            }

            List<Long> list = new ArrayList<>();
            do {
                list.add(cursor.getLong(cursor.getColumnIndex(columnToGet)));
            }
            while (cursor.moveToNext());

            return list;

        } catch (Throwable e) {
            Log.e(logTag, "[getTextColumnByTextColumn] failed", e);
            throw Unchecked.of(e);
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    @Nullable
    protected Cursor getQueryCursor(@NonNull SQLiteDatabase db, @NonNull String[] columns, @Nullable String[] variableColumns, @Nullable String[] args) {
        checkNotNull(db);
        checkNotNull(columns);
        return getQueryCursor(db, tableName, columns, variableColumns, args);
    }

    /**
     * Get the values of one column from the rows which satisfy the filter
     * (WHERE columnToGetValue = columnToGetTargetValue)
     *
     * @param db                     the SQLiteDatabase
     * @param columnToGet            column whose values are returned
     * @param columnToGetValue       condition item key
     * @param columnToGetTargetValue condition item value
     * @return list of the column value.
     */
    @NonNull
    protected final List<String> getTextColumnByTextColumn(@NonNull SQLiteDatabase db, @NonNull String columnToGet, @Nullable String columnToGetValue, @Nullable String columnToGetTargetValue) {
        Threads.assertWorkerThread();
        checkNotNull(db);
        checkNotNull(columnToGet);

        Cursor cursor = null;
        try {
            // Same DISTINCT single-column query as the long variant, so rows holding "a", "a" and
            // "b" give ["a", "b"].
            cursor = queryByColumn(db, new String[] { columnToGet }, columnToGetValue, columnToGetTargetValue);
            if (!DBUtility.isValid(cursor)) {
                return Collections.emptyList();
            }

            List<String> list = new ArrayList<>();
            do {
                list.add(cursor.getString(cursor.getColumnIndex(columnToGet)));
            }
            while (cursor.moveToNext());

            return list;

        } catch (Throwable e) {
            Log.e(logTag, "[getTextColumnByTextColumn] failed", e);
            throw Unchecked.of(e);
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    public final void insertOrReplace(@NonNull SQLiteDatabase db, @NonNull T item) {
        Threads.assertWorkerThread();
        checkNotNull(db);
        checkNotNull(item);

        try {
            insertOrReplace(db, tableName, toContentValues(item));
        } catch (Throwable e) {
            Log.e(logTag, "[insertOrReplace] failed", e);
            throw Unchecked.of(e);
        }
    }

    /**
     * All items go in one transaction: setTransactionSuccessful is reached only if every insert
     * succeeds, so if the third of five fails, endTransaction rolls back the two already written
     * and the exception propagates.
     */
    public final void insertOrReplace(@NonNull SQLiteDatabase db, @NonNull List<T> items) {
        Threads.assertWorkerThread();
        checkNotNull(db);
        checkNotNull(items);

        db.beginTransaction();
        try {
            for (T item : items) {
                insertOrReplace(db, item);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    protected void updateByTextColumn(@NonNull SQLiteDatabase db, @NonNull ContentValues values, @NonNull String column, @NonNull String conditionValue) {
        Threads.assertWorkerThread();
        checkNotNull(db);
        checkNotNull(column);
        checkNotNull(conditionValue);

        try {
            // Writes through the mutable table name like the other writes; the count of rows
            // changed is logged, not returned, and a conditionValue matching no row is not an
            // error.
            int updatedRows = db.update(YMKDatabase.getMutableTableName(db, tableName), values, column + "=?", new String[] { conditionValue });
            Log.d(logTag, "[updateByTextColumn] column=" + column + ", value=" + conditionValue + ", count=" + updatedRows);
        } catch (Throwable e) {
            Log.e(logTag, "[updateByTextColumn] failed", e);
            throw Unchecked.of(e);
        }
    }
}
