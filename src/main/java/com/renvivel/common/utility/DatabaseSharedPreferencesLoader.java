/*
 * Cache loader that builds a new DatabaseSharedPreferences for each requested key string on its
 * first lookup.
 */
package com.renvivel.common.utility;

import com.google.common.cache.CacheLoader;

final class DatabaseSharedPreferencesLoader extends CacheLoader<String, DatabaseSharedPreferences> {
    @Override
    public final DatabaseSharedPreferences load(String key) throws Exception {
        return new DatabaseSharedPreferences(key, (byte) 0);
    }
}
