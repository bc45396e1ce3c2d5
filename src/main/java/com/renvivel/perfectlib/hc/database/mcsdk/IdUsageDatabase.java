/*
 * Reads per-id usage records (timestamp, kind, folder path and folder size) from a single SQLite
 * table that this helper creates, through one process-wide instance. getInstance hands out the
 * helper built on first access, and getByType, which must run off the main thread, selects the
 * rows of one kind and maps each into an immutable item. onCreate builds the table and an index on
 * its key column when the database file is first created, and schema version 1 is fixed with an
 * empty upgrade path. Query failures after the database opens are logged and become an empty list
 * instead of propagating.
 */
package com.renvivel.perfectlib.hc.database.mcsdk;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renvivel.common.PfCommons;
import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.utility.Log;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * SQLite IdUsage table
 */
@Deprecated
public final class IdUsageDatabase extends SQLiteOpenHelper
{
    /**
     * Holder idiom: INSTANCE is built when this class is first touched, on the first getInstance
     * call, and JVM class initialization makes that construction happen once even under concurrent
     * calls.
     */
    static final class InstanceHolder
    {
        static final IdUsageDatabase INSTANCE = new IdUsageDatabase();
    }

    /**
     * One table row; the constructor rejects null id, type and folderPath, and any such failure
     * inside getByType is caught there and empties the whole result.
     */
    public static final class IdUsageItem
    {
        private String id;

        private long timestamp;

        /**
         * Has no getter; in the shown code it is read only by toString.
         */
        private ValueType type;

        private String folderPath;

        private long folderSizeInByte;

        IdUsageItem(final String id,
                    final long timestamp,
                    final ValueType type,
                    final String folderPath,
                    final long folderSizeInByte)
        {
            this.id = Objects.requireNonNull(id, "id can't be null");
            this.timestamp = timestamp;
            this.type = Objects.requireNonNull(type, "type can't be null");
            this.folderPath = Objects.requireNonNull(folderPath, "folderPath can't be null");
            this.folderSizeInByte = folderSizeInByte;
        }

        public final String getId()
        {
            return id;
        }

        public final long getTimestamp()
        {
            return timestamp;
        }

        public final String getFolderPath()
        {
            return folderPath;
        }

        public final long getFolderSizeInByte()
        {
            return folderSizeInByte;
        }

        @Override
        public final String toString()
        {
            return MoreObjects.toStringHelper(IdUsageItem.class)
                              .add("id", id)
                              .add("timestamp", timestamp)
                              .add("type", type.value)
                              .add("folderPath", folderPath)
                              .add("folderSizeInByte", folderSizeInByte)
                              .toString();
        }
    }

    public enum ValueType
    {
        /**
         * value is the exact text stored in the ValueType column and bound as the query argument
         * in getByType.
         */
        SKU("sku"), LOOK("look");

        final String value;

        ValueType(final String value)
        {
            this.value = value;
        }

        /**
         * Matching ignores case, so both "look" and "LOOK" give LOOK; any other text throws
         * AssertionError, which getByType catches as a Throwable, so one unknown row makes the
         * whole call return an empty list.
         */
        static ValueType fromValue(final String value)
        {
            for (final ValueType type : ValueType.values())
            {
                if (type.value.equalsIgnoreCase(value))
                    return type;
            }
            throw new AssertionError("Unknown type=" + value);
        }
    }

    private static final String TABLE_NAME = "IdUsage";

    private static final String KEY_ID = "KeyId";

    private static final String VALUE_TIMESTAMP = "ValueTimestamp";

    private static final String VALUE_TYPE = "ValueType";

    private static final String VALUE_FOLDER_PATH = "ValueFolderPath";

    private static final String VALUE_FOLDER_SIZE_IN_BYTE = "ValueFolderSizeInByte";

    private IdUsageDatabase()
    {
        // Database file name and schema version 1; the null factory selects the default cursor
        // factory.
        super(PfCommons.getApplicationContext(), "MCSDK_ID_USAGE_DATABASE", null, 1);
    }

    public static IdUsageDatabase getInstance()
    {
        return InstanceHolder.INSTANCE;
    }

    public final List<IdUsageItem> getByType(final ValueType type)
    {
        Threads.assertWorkerThread();

        Objects.requireNonNull(type, "type can't be null");

        // Opened before the try block, so a failure to open or create the database is not caught
        // here and reaches the caller.
        final SQLiteDatabase database = getReadableDatabase();
        try
        {
            // Null columns fetch every column; the type filter is a bound "=?" argument, so it
            // compares with SQLite's default case-sensitive text equality, unlike fromValue.
            final Cursor cursor = database.query(TABLE_NAME,
                                                 null,
                                                 VALUE_TYPE + "=?",
                                                 new String[] { type.value },
                                                 null,
                                                 null,
                                                 null,
                                                 null);
            try
            {
                // No matching rows gives an immutable empty list; the finally block still closes
                // the cursor.
                if (!cursor.moveToFirst())
                    return Collections.emptyList();

                final ImmutableList.Builder<IdUsageItem> builder = ImmutableList.builder();
                do
                {
                    final String id = cursor.getString(cursor.getColumnIndexOrThrow(KEY_ID));
                    final long timestamp = cursor.getLong(cursor.getColumnIndexOrThrow(VALUE_TIMESTAMP));
                    final String typeName = cursor.getString(cursor.getColumnIndexOrThrow(VALUE_TYPE));
                    final String folderPath = cursor.getString(cursor.getColumnIndexOrThrow(VALUE_FOLDER_PATH));
                    final long folderSizeInByte = cursor.getLong(cursor.getColumnIndexOrThrow(VALUE_FOLDER_SIZE_IN_BYTE));
                    builder.add(new IdUsageItem(id, timestamp, ValueType.fromValue(typeName), folderPath, folderSizeInByte));
                }
                while (cursor.moveToNext());

                return builder.build();
            }
            finally
            {
                if (cursor != null)
                    cursor.close();
            }
        }
        catch (final Throwable ex)
        {
            Log.e("IdUsageDatabase", "get type=" + type.name(), ex);
            return Collections.emptyList();
        }
    }

    @Override
    public final void onCreate(final SQLiteDatabase database)
    {
        final StringBuilder builder = new StringBuilder();
        // Builds "CREATE TABLE IdUsage(KeyId TEXT PRIMARY KEY NOT NULL DEFAULT '',ValueTimestamp
        // INTEGER DEFAULT 0,ValueType TEXT NOT NULL DEFAULT '',ValueFolderPath TEXT NOT NULL
        // DEFAULT '',ValueFolderSizeInByte INTEGER DEFAULT 0);".
        builder.append("CREATE TABLE").append(" ").append(TABLE_NAME).append("(").append(KEY_ID)
               .append(" ").append("TEXT PRIMARY KEY NOT NULL DEFAULT ''").append(",")
               .append(VALUE_TIMESTAMP).append(" ").append("INTEGER DEFAULT 0").append(",")
               .append(VALUE_TYPE).append(" ").append("TEXT NOT NULL DEFAULT ''").append(",")
               .append(VALUE_FOLDER_PATH).append(" ").append("TEXT NOT NULL DEFAULT ''")
               .append(",")
               .append(VALUE_FOLDER_SIZE_IN_BYTE).append(" ").append("INTEGER DEFAULT 0")
               .append(");");
        database.execSQL(builder.toString());

        // Must follow the table creation, since the index refers to the IdUsage table.
        database.execSQL("CREATE INDEX KeyIdIndex ON " + TABLE_NAME + "(" + KEY_ID + ")");
    }

    /**
     * Runs only when the version passed to the constructor grows above the stored one; with it
     * fixed at 1 this never runs, and raising the version alone would leave the existing schema
     * untouched.
     */
    @Override
    public final void onUpgrade(final SQLiteDatabase sqLiteDatabase,
                                final int oldVersion,
                                final int newVersion)
    {

    }
}
