/*
 * Implements Android's SharedPreferences on an SQLite table per database name, keeping edits in
 * memory until a background thread has written them. An editor collects puts and removals; apply
 * or commit moves them under the write lock into pendingValues and queues a CommitCallable on one
 * shared single-thread executor. Reads take the read lock and check pendingValues first, then the
 * database through KeyValueDbHelper, which stores every value as text tagged with its type. When a
 * commit finishes, its pending values are dropped only if no newer commit was queued, so values
 * from commits still waiting stay visible. Instances are cached by name, so all callers of create
 * with one name share the same pending state and locks.
 */
package com.renvivel.common.utility;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renvivel.common.PfCommons;
import com.renvivel.common.concurrent.NamedThreadFactory;
import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.guava.MoreFutures;
import com.google.common.base.Optional;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Getters take readLock, while enqueueCommit and clearPending take writeLock, so pendingValues,
 * cleared and commitCounter are only touched under rwLock.
 */
public final class DatabaseSharedPreferences implements SharedPreferences {

    /**
     * One thread is shared by every instance, so commits for all database names run one at a time
     * in the order they were queued, and a slow write for one name delays the rest.
     */
    private static final Executor executor = Executors.newSingleThreadExecutor(NamedThreadFactory.withName(DatabaseSharedPreferences.class.getSimpleName()));

    /**
     * Holds one instance per database name; entries are not evicted because the builder sets no
     * size or expiry limit.
     */
    private static final LoadingCache<String, DatabaseSharedPreferences> cache = CacheBuilder.newBuilder().build(
            new DatabaseSharedPreferencesLoader());

    // Stands for a removed key among the pending values.
    private static final Object nullMarker = new Object();

    /**
     * Returns the cached instance for dbName and loads it through the cache on first request;
     * getUnchecked rethrows loader failures as unchecked exceptions.
     */
    public static DatabaseSharedPreferences create(String dbName) {
        return cache.getUnchecked(dbName);
    }

    /**
     * Owns the SQLite file named by dbName; in this class only CommitCallable writes through it,
     * while reader threads query it directly.
     */
    private final KeyValueDbHelper dbHelper;
    /**
     * Fair mode hands out the lock roughly in arrival order, so a steady stream of readers cannot
     * hold off enqueueCommit indefinitely.
     */
    private final ReadWriteLock rwLock = new ReentrantReadWriteLock(true);
    private final Lock readLock = rwLock.readLock();
    private final Lock writeLock = rwLock.writeLock();
    // Edits already applied in memory but not yet written to the database.
    private final Map<String, Object> pendingValues = new HashMap<>();

    /**
     * Incremented once per enqueued commit under writeLock; each CommitCallable keeps its own
     * number so clearPending can tell whether it is still the latest.
     */
    private long commitCounter;
    // Set while a clear() is pending, so the database content is ignored.
    private boolean cleared;

    /**
     * A null name fails with NullPointerException before any helper is built.
     */
    private DatabaseSharedPreferences(String dbName) {

        dbHelper = new KeyValueDbHelper(PfCommons.getApplicationContext(), Objects.requireNonNull(dbName));
    }

    /**
     * Takes a byte it ignores so its signature differs from the private constructor, and simply
     * delegates to it.
     */
    DatabaseSharedPreferences(String dbName, byte unused) {

        this(dbName);
    }

    /**
     * Pending edits win over the database. Example: with cleared set and pendingValues {"a"=1},
     * contains("a") is true and contains("b") is false even if "b" is stored on disk; without
     * cleared, a pending nullMarker for "b" also gives false, and only keys absent from
     * pendingValues reach the database.
     */
    @Override
    public final boolean contains(String key) {

        Threads.assertWorkerThread();

        Objects.requireNonNull(key);

        readLock.lock();

        try {

            if (cleared) {

                return pendingValues.containsKey(key) && pendingValues.get(key) != nullMarker;
            }

            if (pendingValues.containsKey(key)) {

                return pendingValues.get(key) != nullMarker;
            }

            return dbHelper.containsKey(key);

        } finally {

            readLock.unlock();
        }
    }

    /**
     * Each call makes a separate editor with its own buffer; nothing reaches this instance until
     * that editor's apply or commit.
     */
    @Override
    public final Editor edit() {

        return new EditorImpl();
    }

    /**
     * Returns a fresh HashMap, so callers may change it without touching stored or pending data.
     * Example: database {"a"=1,"b"=2} with pending {"b"=nullMarker,"c"=3} yields {"a"=1,"c"=3}.
     */
    @Override
    public final Map<String, ?> getAll() {

        Threads.assertWorkerThread();

        readLock.lock();

        try {

            if (cleared) {

                // With a pending clear the database is skipped; removed keys map to nullMarker
                // here and are left out of the copy.
                Map<String, Object> pending = new HashMap<>(pendingValues);
                // removeAll with a singleton set drops every entry equal to the marker, not just
                // the first.
                pending.values().removeAll(Collections.singleton(nullMarker));
                return pending;
            }

            // Copied because dbHelper.getAll can return Collections.emptyMap(), which cannot be
            // modified.
            Map<String, Object> map = new HashMap<>(dbHelper.getAll());

            for (Map.Entry<String, Object> entry : pendingValues.entrySet()) {

                String key = entry.getKey();
                Object value = entry.getValue();

                if (value == nullMarker) {

                    map.remove(key);

                } else {

                    map.put(key, value);
                }
            }

            return map;

        } finally {

            readLock.unlock();
        }
    }

    /**
     * All six typed getters use the same order: a pending clear hides the database, then a pending
     * value or removal, and only then the database. A pending value of another type fails the cast
     * with ClassCastException, while a stored row of another type throws TypeMismatchException.
     * Example: after putInt("n",5) is applied but not yet written, getLong("n",0) fails the Long
     * cast.
     */
    @Override
    public final boolean getBoolean(String key, boolean defValue) {

        Threads.assertWorkerThread();

        Objects.requireNonNull(key);

        readLock.lock();

        try {

            // With a pending clear, a key not edited since then counts as absent, whatever the
            // database still holds.
            if (cleared && !pendingValues.containsKey(key)) {

                return defValue;
            }

            if (pendingValues.containsKey(key)) {

                Object value = pendingValues.get(key);
                // Unboxing cannot hit null here because pendingValues is filled from ImmutableMap
                // copies, which reject nulls; removals are stored as nullMarker.
                return value == nullMarker ? defValue : (Boolean) value;
            }

            return dbHelper.getBoolean(key, defValue);

        } finally {

            readLock.unlock();
        }
    }

    @Override
    public final float getFloat(String key, float defValue) {

        Threads.assertWorkerThread();

        Objects.requireNonNull(key);

        readLock.lock();

        try {

            if (cleared && !pendingValues.containsKey(key)) {

                return defValue;
            }

            if (pendingValues.containsKey(key)) {

                Object value = pendingValues.get(key);
                return value == nullMarker ? defValue : (Float) value;
            }

            return dbHelper.getFloat(key, defValue);

        } finally {

            readLock.unlock();
        }
    }

    @Override
    public final int getInt(String key, int defValue) {

        Threads.assertWorkerThread();

        Objects.requireNonNull(key);

        readLock.lock();

        try {

            if (cleared && !pendingValues.containsKey(key)) {

                return defValue;
            }

            if (pendingValues.containsKey(key)) {

                Object value = pendingValues.get(key);
                return value == nullMarker ? defValue : (Integer) value;
            }

            return dbHelper.getInt(key, defValue);

        } finally {

            readLock.unlock();
        }
    }

    @Override
    public final long getLong(String key, long defValue) {

        Threads.assertWorkerThread();

        Objects.requireNonNull(key);

        readLock.lock();

        try {

            if (cleared && !pendingValues.containsKey(key)) {

                return defValue;
            }

            if (pendingValues.containsKey(key)) {

                Object value = pendingValues.get(key);
                return value == nullMarker ? defValue : (Long) value;
            }

            return dbHelper.getLong(key, defValue);

        } finally {

            readLock.unlock();
        }
    }

    /**
     * A pending putString(key, null) is stored as nullMarker, so it returns defValue just like a
     * removal.
     */
    @Override
    public final String getString(String key, String defValue) {

        Threads.assertWorkerThread();

        Objects.requireNonNull(key);

        readLock.lock();

        try {

            if (cleared && !pendingValues.containsKey(key)) {

                return defValue;
            }

            if (pendingValues.containsKey(key)) {

                Object value = pendingValues.get(key);
                return value == nullMarker ? defValue : (String) value;
            }

            return dbHelper.getString(key, defValue);

        } finally {

            readLock.unlock();
        }
    }

    /**
     * A pending set is the ImmutableSet copy made by the editor, so callers cannot modify it; a
     * set read from the database is a new set parsed by Gson on each call.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Set<String> getStringSet(String key, Set<String> defValues) {

        Threads.assertWorkerThread();

        Objects.requireNonNull(key);

        readLock.lock();

        try {

            if (cleared && !pendingValues.containsKey(key)) {

                return defValues;
            }

            if (pendingValues.containsKey(key)) {

                Object value = pendingValues.get(key);
                return value == nullMarker ? defValues : (Set<String>) value;
            }

            return dbHelper.getStringSet(key, defValues);

        } finally {

            readLock.unlock();

        }
    }

    /**
     * Change listeners are not supported; both registration methods throw
     * UnsupportedOperationException, so commits notify no one.
     */
    @Override
    public final void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {

        throw new UnsupportedOperationException();
    }

    @Override
    public final void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {

        throw new UnsupportedOperationException();
    }

    /**
     * Stores each preference as one text row: the key, the value as a string or, for string sets,
     * as JSON, and a type tag that readers must match exactly.
     */
    static final class KeyValueDbHelper extends SQLiteOpenHelper {

        private static final String TABLE_NAME = "KeyValuePair";
        private static final String KEY_COLUMN = "KeyString";
        private static final String VALUE_COLUMN = "ValueString";
        private static final String TYPE_COLUMN = "ValueType";
        private static final String[] ALL_COLUMNS = new String[]{KEY_COLUMN, VALUE_COLUMN, TYPE_COLUMN};


        private static final String[] VALUE_COLUMNS = new String[]{VALUE_COLUMN, TYPE_COLUMN};
        /**
         * Selection with a bound argument, so key text is passed as a parameter rather than
         * spliced into the SQL.
         */
        private static final String SELECTION_COLUMN = KEY_COLUMN + "=?";
        /**
         * These tags are written to TYPE_COLUMN and matched by string equality against rows
         * already on disk, so changing one hides existing rows of that type.
         */
        private static final String STRING_TYPE = "String";
        private static final String STRING_SET_TYPE = "Set<String>";
        private static final String INT_TYPE = "int";
        private static final String FLOAT_TYPE = "float";
        private static final String LONG_TYPE = "long";
        private static final String BOOLEAN_TYPE = "boolean";
        /**
         * Converts string sets to and from JSON text; setType makes parsing yield a Set<String>.
         */
        private static final Gson gson = new GsonBuilder().create();
        private static final Type setType = new TypeToken<Set<String>>() {
        }.getType();
        private static final String[] KEY_COLUMNS = new String[]{KEY_COLUMN};
        /**
         * Passed to SQLiteOpenHelper; raising it makes the helper call onUpgrade on existing
         * files.
         */
        private static final int DB_VERSION = 1;
        private static final String TAG = DatabaseSharedPreferences.class.getSimpleName();

        KeyValueDbHelper(Context context, String name) {

            super(context, name, null, DB_VERSION);
        }

        /**
         * Returns the stored text only when the row's type tag equals type. A missing row gives
         * absent, and any other failure is logged and also gives absent, so typed getters fall
         * back to their default. Example: row ("vol","7","int") read through getLong throws
         * TypeMismatchException with the message "int cannot be converted to long".
         */
        private Optional<String> queryValue(String key, String type) {

            SQLiteDatabase db = getReadableDatabase();
            Cursor cursor = null;

            try {

                cursor = db.query(TABLE_NAME, VALUE_COLUMNS, SELECTION_COLUMN, new String[]{key}, null, null, null, null);

                if (!cursor.moveToFirst() || cursor.getCount() <= 0) {

                    return Optional.absent();
                }

                String queryType = cursor.getString(cursor.getColumnIndexOrThrow(TYPE_COLUMN));


                if (type.equals(queryType)) {

                    return Optional.of(cursor.getString(cursor.getColumnIndexOrThrow(VALUE_COLUMN)));
                }

                throw new TypeMismatchException(queryType, type);

            } catch (NullPointerException | TypeMismatchException e) {

                // Type mismatches and NullPointerException are rethrown ahead of the catch-all, so
                // they reach the caller instead of turning into a default value.
                throw e;

            } catch (Throwable e) {

                Log.e(TAG, "getValueString key=" + key + ", type=" + type, e);

                return Optional.absent();

            } finally {

                // cursor stays null if the query itself threw, hence the check before closing.
                if (null != cursor) {

                    cursor.close();
                }
            }
        }

        /**
         * Float.toString and Float.parseFloat round-trip a float exactly, so the stored text gives
         * back the written value.
         */
        final float getFloat(String key, float defValue) {

            Optional<String> queryOpt = queryValue(key, FLOAT_TYPE);

            if (queryOpt.isPresent()) {

                return Float.parseFloat(queryOpt.get());
            }

            return defValue;
        }

        final int getInt(String key, int defValue) {

            Optional<String> queryOpt = queryValue(key, INT_TYPE);

            if (queryOpt.isPresent()) {

                // A NumberFormatException from malformed text is outside queryValue's try, so it
                // reaches the caller.
                return Integer.parseInt(queryOpt.get());
            }

            return defValue;
        }

        final long getLong(String key, long defValue) {

            Optional<String> queryOpt = queryValue(key, LONG_TYPE);

            if (queryOpt.isPresent()) {

                return Long.parseLong(queryOpt.get());
            }

            return defValue;
        }

        final String getString(String key, String defValue) {

            Optional<String> queryOpt = queryValue(key, STRING_TYPE);

            if (queryOpt.isPresent()) {

                return queryOpt.get();
            }

            return defValue;
        }

        /**
         * Converts every row back to a boxed value by its type tag. Any failure on any row, such
         * as unparsable text or an unknown tag reaching the AssertionError, is caught by the
         * Throwable clause, logged, and yields an empty map for the whole table.
         */
        final Map<String, ?> getAll() {

            SQLiteDatabase db = getReadableDatabase();
            Cursor cursor = null;

            try {

                cursor = db.query(TABLE_NAME, ALL_COLUMNS, null, null, null, null, null, null);

                // An empty table gives an immutable empty map.
                if (!cursor.moveToFirst() || cursor.getCount() <= 0) {

                    return Collections.emptyMap();
                }

                Map<String, Object> map = new HashMap<>();

                do {

                    String key = cursor.getString(cursor.getColumnIndexOrThrow(KEY_COLUMN));
                    String value = cursor.getString(cursor.getColumnIndexOrThrow(VALUE_COLUMN));
                    Object returnedValue;
                    String type = cursor.getString(cursor.getColumnIndexOrThrow(TYPE_COLUMN));

                    switch (type) {

                        case STRING_TYPE:

                            returnedValue = value;
                            break;

                        case STRING_SET_TYPE:

                            // Parses the JSON array written by putStringSet back into a set.
                            returnedValue = gson.fromJson(value, setType);
                            break;

                        case INT_TYPE:

                            returnedValue = Integer.parseInt(value);
                            break;

                        case FLOAT_TYPE:

                            returnedValue = Float.parseFloat(value);
                            break;

                        case LONG_TYPE:

                            returnedValue = Long.parseLong(value);
                            break;

                        case BOOLEAN_TYPE:

                            // Boolean.parseBoolean gives true only for "true" ignoring case; any
                            // other text reads as false.
                            returnedValue = Boolean.parseBoolean(value);
                            break;

                        default:

                            throw new AssertionError();
                    }

                    map.put(key, returnedValue);
                }
                while (cursor.moveToNext());

                return map;

            } catch (NullPointerException e) {

                throw e;

            } catch (Throwable e) {

                Log.e(TAG, "getAll", e);

                return Collections.emptyMap();

            } finally {

                if (null != cursor) {

                    cursor.close();
                }
            }
        }

        final Set<String> getStringSet(String key, Set<String> defValues) {

            Optional<String> queryOpt = queryValue(key, STRING_SET_TYPE);

            if (queryOpt.isPresent()) {

                return gson.fromJson(queryOpt.get(), setType);
            }

            return defValues;
        }

        /**
         * Fetches only the key column since presence is all that matters; errors other than
         * NullPointerException are logged and count as not present.
         */
        final boolean containsKey(String key) {

            SQLiteDatabase db = getReadableDatabase();
            Cursor cursor = null;

            try {

                cursor = db.query(TABLE_NAME, KEY_COLUMNS, SELECTION_COLUMN, new String[]{key}, null, null, null, null);
                return cursor.moveToFirst() && cursor.getCount() > 0;

            } catch (NullPointerException e) {

                throw e;

            } catch (Throwable e) {

                Log.e(TAG, "contains key=" + key, e);
                return false;

            } finally {

                if (null != cursor) {

                    cursor.close();
                }
            }
        }

        final boolean getBoolean(String key, boolean defValue) {

            Optional<String> queryOpt = queryValue(key, BOOLEAN_TYPE);

            if (queryOpt.isPresent()) {

                return Boolean.parseBoolean(queryOpt.get());
            }

            return defValue;
        }

        /**
         * Deletes every row in its own transaction; called from commitChanges it nests inside the
         * commit's transaction, so the delete is kept only if that outer transaction succeeds.
         */
        final boolean clearAll() {

            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();

            try {

                db.delete(TABLE_NAME, null, null);
                db.setTransactionSuccessful();
                return true;

            } catch (Throwable e) {

                Log.e(TAG, "clear", e);
                return false;

            } finally {

                db.endTransaction();
            }
        }

        /**
         * Deleting a key that has no row still succeeds, as the delete just affects zero rows.
         */
        final boolean removeKey(String key) {

            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();

            try {

                db.delete(TABLE_NAME, SELECTION_COLUMN, new String[]{key});
                db.setTransactionSuccessful();
                return true;

            } catch (Throwable e) {

                Log.e(TAG, "remove key=" + key, e);
                return false;

            } finally {

                db.endTransaction();
            }
        }

        /**
         * KEY_COLUMN is the primary key and the conflict mode is REPLACE, so an existing row for
         * the key is replaced and a key can change type. insertWithOnConflict returns -1 on
         * failure, which maps to false.
         */
        private boolean insertRow(String key, String value, String type) {

            ContentValues values = new ContentValues();
            values.put(KEY_COLUMN, key);
            values.put(VALUE_COLUMN, value);
            values.put(TYPE_COLUMN, type);
            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();

            try {

                long id = db.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                db.setTransactionSuccessful();
                return id != -1;

            } catch (Throwable e) {

                Log.e(TAG, "putDataToDb key=" + key + ", value=" + value + ", type=" + type, e);
                return false;

            } finally {

                db.endTransaction();
            }
        }

        final boolean putFloat(String key, float value) {

            return insertRow(key, Float.toString(value), FLOAT_TYPE);
        }

        final boolean putInt(String key, int value) {

            return insertRow(key, Integer.toString(value), INT_TYPE);
        }

        final boolean putLong(String key, long value) {

            return insertRow(key, Long.toString(value), LONG_TYPE);
        }

        /**
         * A null value deletes the row instead; the editor already turns null into nullMarker, so
         * commits never pass null here.
         */
        final boolean putString(String key, String value) {

            if (null == value) {

                return removeKey(key);
            }

            return insertRow(key, value, STRING_TYPE);
        }

        final boolean putStringSet(String key, Set<String> values) {

            if (null == values) {

                return removeKey(key);
            }

            // Written as a JSON array using setType, the same type used to read it back.
            return insertRow(key, gson.<Set<String>>toJson(values, setType), STRING_SET_TYPE);
        }

        final boolean putBoolean(String key, boolean value) {

            return insertRow(key, Boolean.toString(value), BOOLEAN_TYPE);
        }

        /**
         * Runs once when the database file is first created. Keys are unique and non-null and
         * values may not be null, which is why removals delete rows rather than store null.
         */
        @Override
        public final void onCreate(SQLiteDatabase db) {

            db.execSQL(
                    "CREATE TABLE "
                            + TABLE_NAME
                            + "("
                            + KEY_COLUMN
                            + " TEXT PRIMARY KEY NOT NULL,"
                            + VALUE_COLUMN
                            + " TEXT NOT NULL,"
                            + TYPE_COLUMN
                            + " TEXT NOT NULL"
                            + ");"
            );

            db.execSQL("CREATE INDEX " + KEY_COLUMN + "Index ON " + TABLE_NAME + "(" + KEY_COLUMN + ")");
        }

        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }

    /**
     * Buffers one batch of edits under its own lock until apply or commit hands it to the outer
     * instance; afterwards the editor can be reused, starting from an empty batch.
     */
    final class EditorImpl implements Editor {

        private final Map<String, Object> pendingEdits = new HashMap<>();
        /**
         * Separate from the outer cleared flag: this one records that clear() was called on this
         * editor.
         */
        private boolean cleared;
        /**
         * Guards pendingEdits and cleared, so one editor can be shared between threads.
         */
        private final Object lock = new Object();

        /**
         * Returns at once and drops the future; readers see the edits as soon as enqueueCommit
         * returns, before the write finishes.
         */
        @Override
        public final void apply() {

            enqueueCommit();
        }

        /**
         * Only marks the batch; at commit time the clear is applied before this editor's puts,
         * whatever order they were called in. Example: edit().putInt("a",1).clear().apply() keeps
         * "a"=1 and drops all other keys.
         */
        @Override
        public final Editor clear() {

            synchronized (lock) {

                cleared = true;
                return this;
            }
        }

        /**
         * Blocks until the background thread has run this batch and returns its outcome; because
         * the executor is serial, this also waits for every commit queued before it.
         */
        @Override
        public final boolean commit() {

            Threads.assertWorkerThread();

            return MoreFutures.getUninterruptibly(enqueueCommit());
        }

        @Override
        public final Editor putBoolean(String key, boolean value) {

            Objects.requireNonNull(key);

            synchronized (lock) {

                pendingEdits.put(key, value);
                return this;
            }
        }

        @Override
        public final Editor putFloat(String key, float value) {

            Objects.requireNonNull(key);

            synchronized (lock) {

                pendingEdits.put(key, value);
                return this;
            }
        }

        @Override
        public final Editor putInt(String key, int value) {

            Objects.requireNonNull(key);

            synchronized (lock) {

                pendingEdits.put(key, value);
                return this;
            }
        }

        @Override
        public final Editor putLong(String key, long value) {

            Objects.requireNonNull(key);

            synchronized (lock) {

                pendingEdits.put(key, value);
                return this;
            }
        }

        @Override
        public final Editor putString(String key, String value) {

            Objects.requireNonNull(key);

            synchronized (lock) {

                // A null string is recorded as a removal.
                pendingEdits.put(key, value == null ? nullMarker : value);
                return this;
            }
        }

        @Override
        public final Editor putStringSet(String key, Set<String> values) {

            Objects.requireNonNull(key);

            synchronized (lock) {

                // Copies the set so later changes by the caller do not affect the batch;
                // ImmutableSet.copyOf throws NullPointerException if the set holds a null element.
                pendingEdits.put(key, values != null ? ImmutableSet.copyOf(values) : nullMarker);
                return this;
            }
        }

        @Override
        public final Editor remove(String key) {

            Objects.requireNonNull(key);

            synchronized (lock) {

                pendingEdits.put(key, nullMarker);
                return this;
            }
        }

        /**
         * Holds writeLock from merging the batch into pendingValues through submitting the task,
         * so no reader sees a half-merged batch and tasks reach the executor in commitId order.
         * Lock order is writeLock, then the editor's lock.
         */
        private ListenableFuture<Boolean> enqueueCommit() {

            boolean clear;
            ImmutableMap<String, Object> immutableMap;
            long commitId;
            ListenableFutureTask<Boolean> futureTask;

            writeLock.lock();

            try {

                synchronized (lock) {

                    clear = cleared;

                    // A clear discards earlier pending values and sets the outer cleared flag, so
                    // reads ignore the database until this commit's clearAll has run; earlier
                    // queued commits still run first and are then wiped by it.
                    if (clear) {

                        pendingValues.clear();
                        cleared = false;
                        DatabaseSharedPreferences.this.cleared = true;
                    }

                    // The copy gives the task its own snapshot, since pendingEdits is emptied
                    // right after. An editor with no edits still queues a task, which writes
                    // nothing and reports true.
                    immutableMap = ImmutableMap.copyOf(pendingEdits);
                    pendingValues.putAll(immutableMap);
                    pendingEdits.clear();

                    // Taken under writeLock so the number matches the order of submission.
                    commitId = ++commitCounter;
                }

                CommitCallable callable = new CommitCallable(clear, immutableMap, commitId);

                futureTask = ListenableFutureTask.create(callable);
                executor.execute(futureTask);

            } finally {

                writeLock.unlock();
            }

            return futureTask;
        }
    }

    /**
     * Writes one snapshot of edits on the executor thread inside a single outer transaction, then
     * releases the in-memory copy if it is still the latest commit.
     */
    final class CommitCallable implements Callable<Boolean> {

        private final boolean clearFirst;
        private final long commitId;
        private final Map<String, Object> values;
        private DatabaseSharedPreferences owner = DatabaseSharedPreferences.this;

        CommitCallable(boolean clearFirst, Map<String, Object> values, long commitId) {

            this.clearFirst = clearFirst;
            this.values = values;
            this.commitId = commitId;
        }

        @Override
        public final Boolean call() throws Exception {

            return commitChanges();
        }

        /**
         * Stops at the first failed write and leaves the transaction unmarked, so endTransaction
         * rolls back the whole batch, including a clear. Example: batch {"a"=1,"b"=nullMarker}
         * with clearFirst runs clearAll, then a putInt and a removeKey; if putInt returns false
         * the loop breaks and nothing is kept.
         */
        @SuppressWarnings("unchecked")
        private Boolean commitChanges() {

            SQLiteDatabase db = owner.dbHelper.getWritableDatabase();
            db.beginTransaction();

            try {

                boolean success = false;

                // If clearFirst is set and clearAll fails, success stays false and no entry is
                // written.
                if (!this.clearFirst || owner.dbHelper.clearAll()) {

                    // Succeeds unless one of the writes fails.
                    success = true;

                    for (Map.Entry<String, Object> entry : values.entrySet()) {

                        KeyValueDbHelper helper = owner.dbHelper;
                        String key = entry.getKey();
                        Object value = entry.getValue();

                        if (value == nullMarker) {

                            success = helper.removeKey(key);

                        } else if (value instanceof String) {

                            success = helper.putString(key, (String) value);

                        } else if (value instanceof Set) {

                            success = helper.putStringSet(key, (Set<String>) value);

                        } else if (value instanceof Integer) {

                            success = helper.putInt(key, (Integer) value);

                        } else if (value instanceof Long) {

                            success = helper.putLong(key, (Long) value);

                        } else if (value instanceof Float) {

                            success = helper.putFloat(key, (Float) value);

                        } else if (value instanceof Boolean) {

                            success = helper.putBoolean(key, (Boolean) value);

                        } else {

                            // Only the types the editor's put methods store can appear in values.
                            throw new AssertionError();
                        }

                        if (!success) {

                            break;
                        }
                    }
                }

                if (success) {

                    db.setTransactionSuccessful();
                }

                return success;

            } catch (Throwable e) {

                // Any exception, including that AssertionError, is logged and reported as false;
                // the transaction then rolls back because it was never marked successful.
                Log.e(KeyValueDbHelper.TAG, CommitCallable.class.getSimpleName() + "#call()", e);
                return Boolean.FALSE;

            } finally {

                // endTransaction runs before clearPending, so pending values are dropped only once
                // the database holds the outcome; clearPending runs whether or not the batch
                // succeeded.
                db.endTransaction();
                clearPending();
            }
        }

        // Drops the in-memory values only if no later commit was queued meanwhile.
        private void clearPending() {

            owner.writeLock.lock();

            try {

                // Example: commits 1 and 2 are queued; when 1 finishes commitCounter is 2, so
                // pending values stay for commit 2, whose own finish then clears them. Resetting
                // owner.cleared lets reads use the database again.
                if (commitId == owner.commitCounter) {

                    owner.pendingValues.clear();
                    owner.cleared = false;
                }

            } finally {

                owner.writeLock.unlock();
            }
        }
    }

    /**
     * Unchecked, since it extends UnsupportedOperationException; queryValue passes the stored type
     * first and the requested type second, so the message reads stored type "cannot be converted
     * to" requested type.
     */
    public static final class TypeMismatchException extends UnsupportedOperationException {

        TypeMismatchException(String requestedType, String supportedType) {

            super(requestedType + " cannot be converted to " + supportedType);
        }
    }

}
