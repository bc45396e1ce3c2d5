/*
 * Static SQLite helpers that check for and add columns, count rows, list tables, test for a
 * record, build quoted IN clauses and run work inside a transaction. Each query helper opens a raw
 * cursor, checks it with isValid, which also moves the cursor to its first row, and closes it in a
 * finally block. Table and column names are joined into the SQL text as given, so callers must
 * pass valid identifiers. Values go in as bound arguments or as SQL-escaped quoted strings.
 */
package com.renvivel.perfectlib.hc.database;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.renvivel.common.io.IO;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.Unchecked;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

public class DBUtility {

    private static final String TAG = "DBUtility";

    public static final String SQL_LIMIT_1 = "1";

    private DBUtility() {
    }

    public static void addColumnIfNotExist(SQLiteDatabase db, String tableName, String columnName, String columnProperties) {
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
            if (!DBUtility.isValid(cursor)) {
                throw new SQLiteException("PRAGMA table_info('" + tableName + "') is invalid");
            }
            Collection<String> colNames = new HashSet<>();
            // A do-while is used because isValid has already moved to the first row; a plain
            // while(moveToNext) would skip that row.
            do {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                colNames.add(name);
            } while (cursor.moveToNext());
            if (!colNames.contains(columnName)) {
                // The properties are added verbatim. For example, ("sku", "price", "INTEGER
                // DEFAULT 0") runs "ALTER TABLE sku ADD price INTEGER DEFAULT 0".
                db.execSQL("ALTER TABLE " + tableName + " ADD " + columnName + " " + columnProperties);
            }
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    public static String getInClause(Iterable<String> ids) {
        // For example, ids "a" and "b'c" give " IN ('a','b''c') ", and no ids give " IN () ".
        return " IN (" + joinIdsWithQuote(ids) + ") ";
    }

    public static String getInClause(String... ids) {
        return " IN (" + joinIdsWithQuote(ids) + ") ";
    }

    public static int getRecordCount(SQLiteDatabase db, String tableName) {
        Cursor cursor = null;
        try {
            // count(*) always yields one row, so the 0 branch is reached only when the cursor is
            // null.
            cursor = db.rawQuery("SELECT count(*)" + " FROM " + tableName, null);
            if (!DBUtility.isValid(cursor)) {
                return 0;
            } else {
                // The result column is named by its expression text, "count(*)".
                return cursor.getInt(cursor.getColumnIndex("count(*)"));
            }
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    public static String getSqlCommand(String sql) {
        // Returns sql unchanged; Guava's ImmutableList.of rejects null, so a null sql throws
        // NullPointerException.
        final List<String> sqlCommands = ImmutableList.of(sql);
        return sqlCommands.get(0);
    }

    public static List<String> getTableNames(SQLiteDatabase db) {
        List<String> ret = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Lists every table in the schema, including tables that SQLite or Android create
            // themselves.
            cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);
            if (!DBUtility.isValid(cursor)) {
                return ret;
            } else {
                do {
                    String tblName = cursor.getString(cursor.getColumnIndex("name"));
                    ret.add(tblName);
                } while (cursor.moveToNext());
            }
        } finally {
            IO.closeNoThrow(cursor);
        }
        return ret;
    }

    public static boolean hasRecord(SQLiteDatabase db, String tableName, String column, String id) {
        Cursor cursor = null;
        try {
            String whereClause = column + "=?";
            // The id is bound as an argument instead of being joined into the text, so quotes in
            // it need no escaping.
            String[] whereArgs = {id};
            cursor = db.rawQuery("SELECT COUNT(*)" + " FROM " + tableName + " WHERE " + whereClause + " LIMIT " + SQL_LIMIT_1, whereArgs);
            if (!DBUtility.isValid(cursor)) {
                return false;
            } else {
                cursor.moveToFirst();
                return cursor.getInt(0) > 0;
            }
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    /**
     * Has a side effect: on success the cursor sits on its first row, and callers read from there
     * without moving it. A null cursor logs a warning, and an empty one logs at debug level.
     */
    public static boolean isValid(final Cursor cursor) {
        if (cursor == null) {
            Log.w(TAG, "[isValid] Cursor is null.");
            return false;
        }
        if (!cursor.moveToFirst()) {
            Log.d(TAG, "[isValid] Nothing to query.");
            return false;
        }
        return true;
    }

    public static String joinIdsWithQuote(Iterable<String> ids) {
        StringBuilder joinedIds = new StringBuilder();
        for (String id : ids) {
            DatabaseUtils.appendEscapedSQLString(joinedIds, id);
            joinedIds.append(',');
        }
        if (joinedIds.length() > 0) {
            // Drops the trailing comma. No ids give an empty string.
            joinedIds.setLength(joinedIds.length() - 1);
        }
        return joinedIds.toString();
    }

    public static String joinIdsWithQuote(String[] ids) {
        StringBuilder joinedIds = new StringBuilder();
        for (String id : ids) {
            DatabaseUtils.appendEscapedSQLString(joinedIds, id);
            joinedIds.append(',');
        }
        if (joinedIds.length() > 0) {
            joinedIds.setLength(joinedIds.length() - 1);
        }
        return joinedIds.toString();
    }

    /**
     * The transaction commits only when the callable returns normally. Any throwable skips
     * setTransactionSuccessful, so endTransaction rolls the work back, and the throwable is
     * rethrown unchecked.
     */
    public static <T> T runInTransaction(SQLiteDatabase db, Callable<T> callable) {
        db.beginTransaction();
        final T ret;
        try {
            ret = callable.call();
            db.setTransactionSuccessful();
        } catch (Throwable e) {
            throw Unchecked.of(e);
        } finally {
            db.endTransaction();
        }
        return ret;
    }

    public static void runInTransaction(SQLiteDatabase db, Runnable runnable) {
        runInTransaction(db, new RunnableCallable(runnable));
    }

    /**
     * Throws for a null or empty cursor and does not close it. On success it returns the cursor
     * already on its first row.
     */
    public static Cursor validate(Cursor cursor) {
        if (!isValid(cursor)) throw new SQLException("Cursor is empty");
        return cursor;
    }

}
