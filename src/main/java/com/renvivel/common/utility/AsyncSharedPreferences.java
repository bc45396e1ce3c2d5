/*
 * Wraps a platform SharedPreferences so that edits show up in memory at once, while the disk write
 * runs later on one background thread shared by every instance. Reads take the read lock and look
 * in pendingValues first. They fall back to the base preferences unless a clear has marked
 * pendingValues as complete. An AsyncEditor buffers edits under its own monitor. Its commitAsync
 * takes the write lock, merges the edits into pendingValues and queues a CommitCallable, so disk
 * writes run in the same order the edits became visible. open returns one cached wrapper per base
 * preferences object, and removed keys are stored as nullMarker.
 */
package com.renvivel.common.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.renvivel.common.PfCommons;
import com.renvivel.common.concurrent.NamedThreadFactory;
import com.renvivel.common.guava.MoreFutures;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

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
 * A wrapper for a {@link SharedPreferences} where mutations take effect immediately but are written
 * back to disk asynchronously.
 */
public final class AsyncSharedPreferences implements SharedPreferences {

    /**
     * Fair mode hands the lock to waiting threads roughly in arrival order, so a writer in
     * commitAsync is not starved by a steady stream of reads.
     */
    private final ReadWriteLock rwLock = new ReentrantReadWriteLock(true);
    private final Lock readLock = rwLock.readLock();
    private final Lock writeLock = rwLock.writeLock();

    /**
     * A marker object indicating a value has been removed from the backing shared preferences.
     */
    private static final Object nullMarker = new Object();

    /**
     * Static and single-threaded, so queued commits from every instance run one at a time in
     * submission order.
     */
    private static final Executor executor = Executors.newSingleThreadExecutor(NamedThreadFactory.withName("AsyncSharedPreferences"));
    /**
     * The cache has no size or expiry limit. Repeated open calls for the same base object
     * therefore share one wrapper, and with it one pendingValues view.
     */
    private static final LoadingCache<SharedPreferences, AsyncSharedPreferences> instanceCache = CacheBuilder.newBuilder().build(new SharedPreferencesLoader());

    private final SharedPreferences basePreferences;

    /**
     * A map of which values have been added to and removed from the backing shared preferences.
     */
    private final Map<String, Object> pendingValues = new HashMap<>();

    /**
     * Whether {@link #pendingValues} holds the complete contents, so the backing preferences need
     * not be consulted.
     */
    private boolean loaded;

    /**
     * Package-private; open builds instances through SharedPreferencesLoader and the cache.
     */
    AsyncSharedPreferences(SharedPreferences basePreferences) {
        this.basePreferences = Objects.requireNonNull(basePreferences, "basePreferences can't be null");
    }

    /**
     * Gets an instance of {@link SharedPreferences} with the given name in private mode. The actual
     * implementation will be an instance of {@link AsyncSharedPreferences}.
     */
    public static SharedPreferences open(String name) {
        SharedPreferences basePreferences = PfCommons.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);

        // getUnchecked rethrows any exception from the loader as an unchecked one.
        return instanceCache.getUnchecked(basePreferences);
    }

    /**
     * Returns whether the preferences contain a preference by the specified key.
     */
    @Override
    public final boolean contains(String key) {
        readLock.lock();
        try {
            // Once loaded, a key is present only if it has an entry that is not the removal
            // marker. For example, after clear then putInt("a", 1), contains("a") is true and
            // contains("b") is false without touching disk.
            if (loaded) {
                return pendingValues.containsKey(key) && pendingValues.get(key) != nullMarker;
            }

            // Not loaded and no pending entry, so the answer comes from the base preferences.
            if (!pendingValues.containsKey(key)) {
                return basePreferences.contains(key);
            }

            return pendingValues.get(key) != nullMarker;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Create a new editor for these preferences, through which changes are applied immediately
     * but asynchronously written back to disk.
     */
    @Override
    public final Editor edit() {
        return new AsyncEditor();
    }

    /**
     * Returns a map containing all preference values that have been set. The returned map will never be
     * {@code null}, but may be empty.
     */
    @Override
    public final Map<String, ?> getAll() {
        readLock.lock();
        try {
            if (loaded) {
                final Map<String, Object> values = new HashMap<>(pendingValues);
                // Removing through the values view drops every entry whose value is the marker, so
                // removed keys do not appear.
                values.values().removeAll(Collections.singleton(nullMarker));
                return values;
            }

            // Starts from the base snapshot and overlays the pending entries. For example, base
            // {a=1, b=2} with pending {b=marker, c=3} gives {a=1, c=3}.
            final Map<String, Object> loadedValues = new HashMap<>(basePreferences.getAll());

            for (final Map.Entry<String, Object> entry : pendingValues.entrySet()) {
                final String key = entry.getKey();
                final Object value = entry.getValue();
                if (value == nullMarker) {
                    loadedValues.remove(key);
                } else {
                    loadedValues.put(key, value);
                }
            }

            return loadedValues;
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public final boolean getBoolean(String key, boolean defValue) {
        readLock.lock();
        try {
            // After a clear, a key missing from pendingValues is absent, so the default is
            // returned without reading the base preferences.
            if (loaded && !pendingValues.containsKey(key)) {
                return defValue;
            }

            if (pendingValues.containsKey(key)) {
                final Object value = pendingValues.get(key);
                // If the key holds a value of another type, the cast throws ClassCastException;
                // the marker maps to the default.
                return value == nullMarker ? defValue : (Boolean) value;
            }

            return basePreferences.getBoolean(key, defValue);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public final float getFloat(String key, float defValue) {
        readLock.lock();
        try {
            if (loaded && !pendingValues.containsKey(key)) {
                return defValue;
            }

            if (pendingValues.containsKey(key)) {
                final Object value = pendingValues.get(key);
                // Same lookup order as getBoolean: pending entry first, then the base preferences
                // when not loaded.
                return value == nullMarker ? defValue : (Float) value;
            }

            return basePreferences.getFloat(key, defValue);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public final int getInt(String key, int defValue) {
        readLock.lock();
        try {
            if (loaded && !pendingValues.containsKey(key)) {
                return defValue;
            }

            if (pendingValues.containsKey(key)) {
                final Object value = pendingValues.get(key);
                // A pending Integer is unboxed here; the marker yields defValue.
                return value == nullMarker ? defValue : (Integer) value;
            }

            return basePreferences.getInt(key, defValue);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public final long getLong(String key, long defValue) {
        readLock.lock();
        try {
            if (loaded && !pendingValues.containsKey(key)) {
                return defValue;
            }

            if (pendingValues.containsKey(key)) {
                final Object value = pendingValues.get(key);
                // A pending Long is unboxed here; the marker yields defValue.
                return value == nullMarker ? defValue : (Long) value;
            }

            return basePreferences.getLong(key, defValue);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public final String getString(String key, String defValue) {
        readLock.lock();
        try {
            if (loaded && !pendingValues.containsKey(key)) {
                return defValue;
            }

            if (pendingValues.containsKey(key)) {
                final Object value = pendingValues.get(key);
                // A String stored by putString, or defValue when it was removed or set to null.
                return value == nullMarker ? defValue : (String) value;
            }

            return basePreferences.getString(key, defValue);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public final Set<String> getStringSet(String key, Set<String> defValues) {
        readLock.lock();
        try {
            if (loaded && !pendingValues.containsKey(key)) {
                return defValues;
            }

            if (pendingValues.containsKey(key)) {
                final Object value = pendingValues.get(key);
                // Returns the ImmutableSet stored by putStringSet, so callers cannot change the
                // pending value through it.
                return value == nullMarker ? defValues : (Set<String>) value;
            }

            return basePreferences.getStringSet(key, defValues);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public final void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        // Change listeners are not supported; every registration throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException();
    }

    /**
     * Callable that commits edits to disk from a background thread.
     */
    static final class CommitCallable implements Callable<Boolean> {

        /**
         * Snapshot data for one commit: the base preferences, whether to clear, and an immutable
         * map of edits.
         */
        private final SharedPreferences prefs;
        private final boolean clearFirst;
        private final Map<String, Object> pendingEdits;

        CommitCallable(SharedPreferences prefs, boolean clearFirst, Map<String, Object> pendingEdits) {
            this.prefs = prefs;
            this.clearFirst = clearFirst;
            this.pendingEdits = pendingEdits;
        }

        @Override
        public final Boolean call() throws Exception {
            // Runs on the shared executor thread. It replays one batch of edits into a platform
            // editor and commits them synchronously.
            try {
                final Editor editor = prefs.edit();

                // The clear is recorded on the editor before the puts from the same batch.
                if (clearFirst) {
                    editor.clear();
                }

                for (Map.Entry<String, Object> entry : pendingEdits.entrySet()) {
                    final String key = entry.getKey();
                    final Object value = entry.getValue();
                    // The marker becomes a removal; other values are dispatched by their boxed
                    // type to the matching put method.
                    if (value == nullMarker) {
                        editor.remove(key);
                    } else if (value instanceof String) {
                        editor.putString(key, (String) value);
                    } else if (value instanceof Set) {
                        editor.putStringSet(key, (Set<String>) value);
                    } else if (value instanceof Integer) {
                        editor.putInt(key, (Integer) value);
                    } else if (value instanceof Long) {
                        editor.putLong(key, (Long) value);
                    } else if (value instanceof Float) {
                        editor.putFloat(key, (Float) value);
                    } else if (value instanceof Boolean) {
                        editor.putBoolean(key, (Boolean) value);
                    } else {
                        // Unsupported value type
                        throw new AssertionError();
                    }
                }

                // The platform commit writes to disk on this thread and reports success as a
                // boolean.
                return editor.commit();
            } catch (Throwable t) {
                // Failures are logged and reported as false instead of propagated, so the returned
                // future still completes normally.
                Log.e("AsyncSharedPreferences", "CommitCallable#call()", t);
                return false;
            }
        }
    }

    /**
     * Each edit() call creates one of these; puts only touch its private edits map until apply or
     * commit publishes them.
     */
    final class AsyncEditor implements Editor {

        /**
         * Per-editor monitor guarding edits and cleared. commitAsync acquires it only after the
         * outer write lock; the put methods take it alone, so the two locks are always taken in
         * that order.
         */
        private final Object lock = new Object();

        private final Map<String, Object> edits = new HashMap<>();

        private boolean cleared;

        /**
         * The enclosing instance whose pendingValues and basePreferences this editor updates.
         */
        private AsyncSharedPreferences owner = AsyncSharedPreferences.this;

        /**
         * Publishes edits to the in-memory view and queues the disk write under the write lock, so
         * disk writes follow the order in which edits became visible.
         */
        private ListenableFuture<Boolean> commitAsync() {
            final boolean cleared;
            final ImmutableMap<String, Object> edits;
            final ListenableFutureTask<Boolean> task;
            // Holding the write lock blocks all reads while pendingValues changes, so no reader
            // sees a half-applied batch.
            writeLock.lock();
            try {
                synchronized (lock) {
                    // At this point, copy over all the pending edits before handing it off to do I/O
                    // to avoid blocking reads for longer than necessary.
                    cleared = this.cleared;
                    // A clear empties the in-memory view and marks it complete, so the base
                    // preferences are never consulted again. The edits from the same batch are
                    // then laid on top.
                    if (this.cleared) {
                        owner.pendingValues.clear();
                        owner.loaded = true;
                        this.cleared = false;
                    }

                    // The immutable copy goes to the background thread, so later use of this
                    // editor cannot change the batch being written.
                    edits = ImmutableMap.copyOf(this.edits);
                    owner.pendingValues.putAll(edits);

                    // Emptied so that a reused editor does not resend edits that are already
                    // published.
                    this.edits.clear();
                }

                // Created and queued while still under the write lock, so queue order matches the
                // order in which batches became visible.
                task = ListenableFutureTask.create(new CommitCallable(owner.basePreferences, cleared, edits));
                executor.execute(task);
            } finally {
                writeLock.unlock();
            }

            return task;
        }

        /**
         * Applies the values immediately.
         */
        @Override
        public final void apply() {
            // The future is discarded; the in-memory update has already happened inside
            // commitAsync.
            commitAsync();
        }

        @Override
        public final Editor clear() {
            // Only sets a flag; the actual clearing happens in commitAsync.
            synchronized (lock) {
                this.cleared = true;
                return this;
            }
        }

        /**
         * Commits the values to disk immediately while blocking the current thread until the I/O completes.
         *
         * @see #apply()
         */
        @Override
        public final boolean commit() {
            // Blocks until the queued CommitCallable finishes and returns its result, which is
            // false when the write failed.
            return MoreFutures.getUninterruptibly(commitAsync());
        }

        @Override
        public final Editor putBoolean(String key, boolean value) {
            synchronized (lock) {
                // The value is boxed to a Boolean, which CommitCallable later dispatches by type.
                this.edits.put(key, value);
                return this;
            }
        }

        @Override
        public final Editor putFloat(String key, float value) {
            synchronized (lock) {
                this.edits.put(key, value);
                return this;
            }
        }

        @Override
        public final Editor putInt(String key, int value) {
            synchronized (lock) {
                this.edits.put(key, value);
                return this;
            }
        }

        @Override
        public final Editor putLong(String key, long value) {
            synchronized (lock) {
                this.edits.put(key, value);
                return this;
            }
        }

        @Override
        public final Editor putString(String key, String value) {
            synchronized (lock) {
                // A null string is stored as the marker, so it acts as a removal.
                this.edits.put(key, value == null ? nullMarker : value);
                return this;
            }
        }

        @Override
        public final Editor putStringSet(String key, Set<String> values) {
            synchronized (lock) {
                // ImmutableSet.copyOf copies the set, so later changes by the caller do not alter
                // the stored value; it throws on null elements.
                this.edits.put(key, values == null ? nullMarker : ImmutableSet.copyOf(values));
                return this;
            }
        }

        @Override
        public final Editor remove(String key) {
            synchronized (lock) {
                // The marker is recorded so that readers see the key as absent and CommitCallable
                // removes it from disk.
                this.edits.put(key, nullMarker);
                return this;
            }
        }
    }
}
