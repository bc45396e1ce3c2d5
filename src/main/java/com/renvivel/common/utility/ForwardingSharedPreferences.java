/*
 * Abstract base that forwards every SharedPreferences call to the object returned by
 * getPreferences. Typed getters reject null keys. Convenience put methods skip the write when an
 * equal value is already stored. Removal helpers either apply asynchronously or commit and block.
 * Each helper opens a fresh editor from getPreferences.
 */
package com.renvivel.common.utility;

import android.content.SharedPreferences;

import com.google.common.collect.ForwardingObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class ForwardingSharedPreferences extends ForwardingObject implements SharedPreferences {
    /**
     * Package-private, so only classes in this package can subclass it.
     */
    ForwardingSharedPreferences() {
    }

    private static String checkKey(String key) {
        // Throws NullPointerException with a message, and otherwise returns the key so it can be
        // used inline.
        return Objects.requireNonNull(key, "key can't be null");
    }

    protected abstract SharedPreferences getPreferences();

    /**
     * Deletes all preferences in a single transaction.
     *
     * @return whether the transaction successfully completed
     * @see Editor#clear()
     */
    public final boolean clear() {
        // Blocks until the platform commit reports whether the clear reached disk.
        return edit().clear().commit();
    }

    /**
     * Commits the already pending changes to disk.
     *
     * @return whether the transaction successfully completed
     * @see Editor#commit()
     */
    public final boolean commit() {
        return edit().commit();
    }

    @Override
    public final boolean contains(String key) {
        return getPreferences().contains(key);
    }

    @Override
    protected Object delegate() {
        // ForwardingObject uses this for toString, so the result reflects the current delegate.
        return getPreferences();
    }

    @Override
    public final Editor edit() {
        return getPreferences().edit();
    }

    @Override
    public final Map<String, ?> getAll() {
        return getPreferences().getAll();
    }

    @Override
    public final boolean getBoolean(String key, boolean defaultValue) {
        return getPreferences().getBoolean(checkKey(key), defaultValue);
    }

    @Override
    public final float getFloat(String key, float defaultValue) {
        return getPreferences().getFloat(checkKey(key), defaultValue);
    }

    @Override
    public final int getInt(String key, int defaultValue) {
        return getPreferences().getInt(checkKey(key), defaultValue);
    }

    @Override
    public final long getLong(String key, long defaultValue) {
        return getPreferences().getLong(checkKey(key), defaultValue);
    }

    @Override
    public final String getString(String key, String defaultValue) {
        return getPreferences().getString(checkKey(key), defaultValue);
    }

    @Override
    public final Set<String> getStringSet(String key, Set<String> defaultValue) {
        Set<String> values = getPreferences().getStringSet(checkKey(key), defaultValue);
        // Wrapped as an unmodifiable view; null passes through when the key is absent and the
        // default is null.
        return values == null ? null : Collections.unmodifiableSet(values);
    }

    public final void putBoolean(String key, boolean value) {
        checkKey(key);
        // Checking contains first matters: without it, an absent key would read back the default
        // false, so putBoolean(k, false) would wrongly skip the write.
        if (contains(key) && getBoolean(key, false) == value) {
            return;
        }

        edit().putBoolean(key, value).apply();
    }

    public final void putFloat(String key, float value) {
        checkKey(key);
        // Compared with ==, so a NaN value never matches itself and is always written.
        if (contains(key) && getFloat(key, 0f) == value) {
            return;
        }

        edit().putFloat(key, value).apply();
    }

    public final void putInt(String key, int value) {
        checkKey(key);
        if (contains(key) && getInt(key, 0) == value) {
            return;
        }

        edit().putInt(key, value).apply();
    }

    public final void putLong(String key, long value) {
        checkKey(key);
        if (contains(key) && getLong(key, 0L) == value) {
            return;
        }

        edit().putLong(key, value).apply();
    }

    public final void putString(String key, String value) {
        checkKey(key);
        if (contains(key)) {
            // A null default lets a missing value compare equal to a null argument.
            final String originalValue = getString(key, null);
            // Null-safe equality: a stored null with a null value, or equal strings, means no
            // write.
            if ((originalValue == null && value == null) || (originalValue != null && originalValue.equals(value))) {
                return;
            }
        }

        edit().putString(key, value).apply();
    }

    public final void putStringSet(String key, Set<String> value) {
        checkKey(key);
        if (contains(key)) {
            final Set<String> originalValue = getStringSet(key, null);
            // Uses Set equality, so element order does not matter when deciding to skip the write.
            if ((originalValue == null && value == null) || (originalValue != null && originalValue.equals(value))) {
                return;
            }
        }

        edit().putStringSet(key, value).apply();
    }

    @Override
    public final void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        getPreferences().registerOnSharedPreferenceChangeListener(listener);
    }

    public final void remove(Iterable<String> keys) {
        // Every key goes into one editor, so all removals are applied as a single batch.
        final Editor editor = edit();
        for (String key : keys) {
            editor.remove(key);
        }

        editor.apply();
    }

    /**
     * Removes the given preferences with an option to commit or apply. This should be preferred instead of
     * {@link com.renvivel.common.utility.ForwardingSharedPreferences#removeCompletely(Iterable)} in most cases.
     *
     * @param keys a collection of keys to remove from the preferences
     * @deprecated Use {@link com.renvivel.common.utility.ForwardingSharedPreferences#remove(Iterable)} instead
     */
    @Deprecated
    public final void remove(Iterable<String> keys, boolean commit) {
        final Editor editor = edit();
        for (String key : keys) {
            editor.remove(key);
        }

        // Either blocks for the disk result or returns at once, depending on the flag.
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public final void remove(String key) {
        edit().remove(key).apply();
    }

    public final void remove(String firstKey, String... restKeys) {
        final List<String> restKeyList = Arrays.asList(restKeys);
        // Builds an iterable of firstKey followed by restKeys in order, without copying them into
        // a new list.
        final Iterable<String> allKeys = new IterableUtils.ConcatenatedIterable<>(Arrays.<Iterable<String>>asList(Collections.singleton(firstKey), restKeyList));

        remove(allKeys);
    }

    /**
     * Removes the given preferences, possibly blocking the UI thread. Prefer {@link com.renvivel.common.utility.ForwardingSharedPreferences#remove(Iterable)}
     * in most cases.
     *
     * @return whether the transaction was successfully committed to disk
     */
    public final boolean removeCompletely(Iterable<String> keys) {
        final Editor editor = edit();
        for (String key : keys) {
            editor.remove(key);
        }

        // Blocks until the platform commit reports whether the removals reached disk.
        return editor.commit();
    }

    @Override
    public final void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        getPreferences().unregisterOnSharedPreferenceChangeListener(listener);
    }
}
