/*
 * Lets callers drop cached data through one evictAll call. The string provider reads, writes and
 * clears a single string in a PreferencesCache that a subclass supplies.
 */
package com.renvivel.common.cache;

public final class CacheProviders
{
    public static interface CacheProvider
    {
        void evictAll();
    }

    public static abstract class StringPreferenceCacheProvider implements CacheProvider
    {
        private PreferencesCache cache;

        /**
         * Creates the cache on first use and reuses it afterwards, so createPreferencesCache runs
         * once per provider unless it returns null.
         */
        private PreferencesCache getPreferencesCache()
        {
            if (cache == null)
            {
                cache = createPreferencesCache();
            }
            return cache;
        }

        protected abstract PreferencesCache createPreferencesCache();

        @Override
        public void evictAll()
        {
            getPreferencesCache().clearCache();
        }

        public String get()
        {
            return getPreferencesCache().getCache();
        }

        public void update(String string)
        {
            getPreferencesCache().saveCache(string);
        }
    }
}
