/*
 * Cache loader for AsyncSharedPreferences.open that wraps each base SharedPreferences object in a
 * new AsyncSharedPreferences on its first lookup.
 */
package com.renvivel.common.utility;

import android.content.SharedPreferences;

import com.google.common.cache.CacheLoader;

final class SharedPreferencesLoader extends CacheLoader<SharedPreferences, AsyncSharedPreferences> {

    @Override
    public final AsyncSharedPreferences load(SharedPreferences key) throws Exception {
        return new AsyncSharedPreferences(key);
    }
}
