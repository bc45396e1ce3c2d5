/*
 * Stores one usage record per id in the IdUsage table: its last-use timestamp, a Type, and the
 * folder path and byte size it occupies. Every public method first asserts that it runs on a
 * worker thread. The writers addOrUpdate, remove and updateTimestamp each wrap their statement in
 * a transaction and write to the table name YMKDatabase.getMutableTableName returns. The readers
 * query IdUsage by name and map rows through rowFromCursor into Row objects. Errors are logged
 * with their inputs and rethrown unchecked, and cursors are closed in finally blocks.
 */
package com.renvivel.perfectlib.hc.database.ymk.idusage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.io.IO;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * DAO for table IdUsage.
 */
public final class IdUsageDao
{
    private IdUsageDao()
    {
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException if a column is missing. Type.fromValue
     * throws AssertionError on an unknown stored type. A NULL id or folder path makes the Row
     * constructor throw NullPointerException.
     */
    private static Row rowFromCursor(Cursor c)
    {
        String rawId = c.getString(c.getColumnIndexOrThrow("KeyId"));
        long timestamp = c.getLong(c.getColumnIndexOrThrow("ValueTimestamp"));
        String rawType = c.getString(c.getColumnIndexOrThrow("ValueType"));
        String folderPath = c.getString(c.getColumnIndexOrThrow("ValueFolderPath"));
        long folderSizeInByte = c.getLong(c.getColumnIndexOrThrow("ValueFolderSizeInByte"));
        return new Row(rawId, timestamp, Type.fromValue(rawType), folderPath, folderSizeInByte);
    }

    /**
     * [UNIT-OF-TRANSACTION] YES
     */
    public static boolean addOrUpdate(SQLiteDatabase db, Row row)
    {
        Threads.assertWorkerThread();
        Objects.requireNonNull(row, "row can't be null");
        // The insert commits only because setTransactionSuccessful runs before endTransaction in
        // finally; a throw skips it and rolls the insert back. Inside a caller's transaction this
        // one nests, and a failure here marks the outer transaction unsuccessful too.
        db.beginTransaction();
        try
        {
            final String tableName = YMKDatabase.getMutableTableName(db, "IdUsage");
            final ContentValues values = new ContentValues();
            values.put("KeyId", row.id);
            values.put("ValueTimestamp", row.timestamp);
            values.put("ValueType", row.type.value);
            values.put("ValueFolderPath", row.folderPath);
            values.put("ValueFolderSizeInByte", row.folderSizeInByte);
            // CONFLICT_REPLACE deletes any row that clashes on a unique constraint and inserts the
            // new one, which makes this an upsert. Rows from Row.create carry timestamp 0.
            final long result = db.insertWithOnConflict(
                tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            db.setTransactionSuccessful();
            // insertWithOnConflict returns -1 on failure, which gives false; any other row id
            // means the row was written.
            return result != -1L;
        }
        catch (Throwable e)
        {
            Log.e("IdUsageDao", "addOrUpdate row=" + row, e);
            throw Unchecked.of(e);
        }
        finally
        {
            db.endTransaction();
        }
    }

    public static Optional<Row> getById(SQLiteDatabase db, String id)
    {
        Threads.assertWorkerThread();
        Objects.requireNonNull(db, "db can't be null");
        Objects.requireNonNull(id, "id can't be null");
        Cursor cursor = null;
        try
        {
            cursor = db.query("IdUsage",
                null,
                "KeyId" + "=?",
                new String[]{id},
                null, null, null, null);
            // Reads only the first matching row; with no match the result is absent rather than
            // null.
            return cursor.moveToFirst()
                ? Optional.of(rowFromCursor(cursor))
                : Optional.<Row>absent();
        }
        catch (Throwable e)
        {
            Log.e("IdUsageDao", "get id=" + id, e);
            throw Unchecked.of(e);
        }
        finally
        {
            if (cursor != null)
                cursor.close();
        }
    }

    public static List<Row> getByType(SQLiteDatabase db, Type type)
    {
        Threads.assertWorkerThread();
        Objects.requireNonNull(db, "db can't be null");
        Objects.requireNonNull(type, "type can't be null");
        Cursor cursor = null;
        try
        {
            // ValueType is compared with the bound type.value, e.g. "nail_look" for NAIL_LOOK.
            cursor = db.query("IdUsage",
                null, // all columns
                "ValueType" + "=?",
                new String[]{type.value},
                null, null, null, null);

            // moveToFirst both tests for results and positions on the first row, so the do-while
            // maps that row before calling moveToNext. No rows gives the immutable empty list.
            if (!cursor.moveToFirst())
                return Collections.emptyList();

            final ImmutableList.Builder<Row> builder = ImmutableList.builder();
            do
            {
                builder.add(rowFromCursor(cursor));
            } while (cursor.moveToNext());
            return builder.build();
        }
        catch (Throwable e)
        {
            Log.e("IdUsageDao", "get type=" + type.name(), e);
            throw Unchecked.of(e);
        }
        finally
        {
            if (cursor != null)
                cursor.close();
        }
    }

    public static long getSizeSummation(@NonNull SQLiteDatabase db)
    {
        Threads.assertWorkerThread();
        Objects.requireNonNull(db, "db can't be null");

        Cursor cursor = null;
        try
        {

            // SUM runs over the whole table with no filter and is read back by its expression
            // name; if DBUtility.isValid rejects the cursor, the result is 0.
            final String[] projection = new String[]{"SUM(" + "ValueFolderSizeInByte" + ")"};
            cursor = db.query("IdUsage", projection, null, null, null, null, null, null);
            if (!DBUtility.isValid(cursor))
                return 0;
            return cursor.getLong(cursor.getColumnIndex(projection[0]));
        }
        catch (Throwable e)
        {
            Log.e("IdUsageDao", "[getSizeSummation] failed.", e);
            throw Unchecked.of(e);
        }
        finally
        {
            IO.closeNoThrow(cursor);
        }
    }

    public static void remove(SQLiteDatabase db, String id)
    {
        Threads.assertWorkerThread();
        id = Objects.requireNonNull(id, "id can't be null");
        db.beginTransaction();
        try
        {
            String tableName = YMKDatabase.getMutableTableName(db, "IdUsage");
            // Deleting an id that has no row affects nothing, but the empty transaction still
            // commits.
            db.delete(tableName, "KeyId" + "=?", new String[]{id});
            db.setTransactionSuccessful();
        }
        catch (Throwable e)
        {
            Log.e("IdUsageDao", "remove id=" + id, e);
            throw Unchecked.of(e);
        }
        finally
        {
            db.endTransaction();
        }
    }

    /**
     * @return Rows ordered by timestamp. [前]早 <-> 晚[後]
     */
    public static List<Row> sortByTimestamp(SQLiteDatabase db)
    {
        Threads.assertWorkerThread();
        Objects.requireNonNull(db, "db can't be null");
        Cursor cursor = null;
        try
        {
            // Rows with equal ValueTimestamp come back in no defined order. Rows added through
            // Row.create have timestamp 0, so they sort first until updateTimestamp changes them.
            cursor = db.query(
                "IdUsage",
                null, // for all
                null, // selection
                null, // selectionArgs
                null, // groupBy
                null, // having
                "ValueTimestamp" + " ASC",
                null // limit
            );

            if (!cursor.moveToFirst())
                return Collections.emptyList();

            final ImmutableList.Builder<Row> builder = ImmutableList.builder();
            do
            {
                builder.add(rowFromCursor(cursor));
            } while (cursor.moveToNext());
            return builder.build();
        }
        catch (Throwable e)
        {
            Log.e("IdUsageDao", "sortByTimestamp", e);
            throw Unchecked.of(e);
        }
        finally
        {
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * [UNIT-OF-TRANSACTION] YES
     *
     * @param id        Target item's id.
     * @param timestamp The latest usage timestamp.
     * @return true unless the update reports -1
     */
    public static boolean updateTimestamp(SQLiteDatabase db, String id, long timestamp)
    {
        Threads.assertWorkerThread();
        id = Objects.requireNonNull(id, "id can't be null");
        db.beginTransaction();
        try
        {
            final ContentValues values = new ContentValues();
            values.put("ValueTimestamp", timestamp);
            // db.update returns the affected row count, so an id with no row gives 0 and still
            // returns true.
            final long updated = db.update(YMKDatabase.getMutableTableName(db, "IdUsage"),
                values, "KeyId" + "=?", new String[]{id});
            db.setTransactionSuccessful();
            return updated != -1;
        }
        catch (Throwable e)
        {
            Log.e("IdUsageDao", "updateTimestamp id=" + id + ", timestamp=" + timestamp, e);
            throw Unchecked.of(e);
        }
        finally
        {
            db.endTransaction();
        }
    }

    /**
     * Immutable value for one IdUsage row; id, type and folderPath are null-checked on
     * construction.
     */
    public static final class Row
    {
        @NonNull
        final String id;

        final long timestamp;

        @NonNull
        final Type type;

        @NonNull
        final String folderPath;

        final long folderSizeInByte;

        @SuppressWarnings("ConstantConditions")
        public Row(
            @NonNull String id, long timestamp, @NonNull Type type,
            @NonNull String folderPath, long folderSizeInByte)
        {
            this.id = Objects.requireNonNull(id, "id can't be null");
            this.timestamp = timestamp;
            this.type = Objects.requireNonNull(type, "type can't be null");
            this.folderPath = Objects.requireNonNull(folderPath, "folderPath can't be null");
            this.folderSizeInByte = folderSizeInByte;
        }

        /**
         * Backs Row.create with the same checks as the public constructor, but fixes timestamp at
         * 0.
         */
        @SuppressWarnings("ConstantConditions")
        private Row(@NonNull String id, @NonNull Type type,
                    @NonNull String folderPath, long folderSizeInByte)
        {
            this.id = Objects.requireNonNull(id, "id can't be null");
            this.type = Objects.requireNonNull(type, "type can't be null");
            this.folderPath = Objects.requireNonNull(folderPath, "folderPath can't be null");
            this.folderSizeInByte = folderSizeInByte;
            this.timestamp = 0;
        }

        public final String getFolderPath()
        {
            return folderPath;
        }

        public final long getFolderSizeInByte()
        {
            return folderSizeInByte;
        }

        public final String getId()
        {
            return id;
        }

        public final Type getType()
        {
            return type;
        }

        @Override
        public final String toString()
        {
            // Lists every field; addOrUpdate logs this text when the insert fails.
            return MoreObjects.toStringHelper(Row.class)
                .add("id", this.id)
                .add("timestamp", this.timestamp)
                .add("type", this.type.value)
                .add("folderPath", this.folderPath)
                .add("folderSizeInByte", this.folderSizeInByte)
                .toString();
        }

        public static Row create(@NonNull String id, @NonNull Type type, @NonNull String folderPath, long folderSizeInByte)
        {
            return new Row(id, type, folderPath, folderSizeInByte);
        }
    }

    /**
     * Each constant's value is the text stored in ValueType. MAKEUP_LOOK stores look, so the value
     * must be persisted, not name(), for fromValue to read it back.
     */
    public enum Type
    {
        SKU("sku"),
        MAKEUP_LOOK("look"),
        NAIL_LOOK("nail_look"),
        TUTORIAL("tutorial"),
        ;

        final String value;

        Type(String value)
        {
            this.value = value;
        }

        /**
         * Matches case-insensitively, so Look or LOOK both give MAKEUP_LOOK; null or unknown text
         * falls through the loop to AssertionError.
         */
        static Type fromValue(String value)
        {
            for (Type type : Type.values())
            {
                if (type.value.equalsIgnoreCase(value))
                    return type;
            }
            throw new AssertionError("Unknown type=" + value);
        }
    }
}
