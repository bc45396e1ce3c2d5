/*
 * Keeps the most recent look list response as one JSON string in a database-backed preferences
 * store and serves it back through the generic cache provider interface. INSTANCE is shared.
 * Writes from putLook, update and updateFromNetwork all go through saveLook, and reads from
 * getLook and get parse the same entry, so the store holds at most one look list at a time.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.cache.CacheProviders;
import com.renvivel.common.utility.BasicPreferences;
import com.renvivel.common.utility.DatabaseSharedPreferences;
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.GsonBaseResponse;

public final class LookListCache
{
    public static final class LookListCacheProvider implements CacheProviders.CacheProvider,
            com.renvivel.perfectlib.ymk.utility.networkcache.CacheProviders.Helper
    {
        public final com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.look.LookListResponse getLook()
        {
            // Parses the stored entry with the shared Gson instance. A malformed entry makes
            // fromJson throw, which LookListCacheHandler.getFromCache turns into a failed future.
            return GsonBaseResponse.GSON.fromJson(this.preferences.getString("cacheKey", ""), com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.look.LookListResponse.class);
        }

        public static final LookListCacheProvider INSTANCE = new LookListCacheProvider();
        private final BasicPreferences preferences;
        private final String cacheKey;

        public LookListCacheProvider()
        {
            this.preferences = new BasicPreferences(DatabaseSharedPreferences.create("com.torletro.youcammakeup.utility.networkcache.GetLookListCacheProvider"));
            this.cacheKey = "cacheKey";
        }

        private void saveLook(com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.look.LookListResponse look)
        {
            // Overwrites the single entry, so each save replaces the previous look list.
            this.preferences.putString("cacheKey", GsonBaseResponse.GSON.toJson(look));
        }

        public final com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.look.LookListResponse putLook(com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.look.LookListResponse look)
        {
            saveLook(look);
            return look;
        }

        @Override
        public final void evictAll()
        {
            this.preferences.remove("cacheKey");
        }

        @Override
        public final Object get()
        {
            return getLook();
        }

        @Override
        public final void update(Object value)
        {
            // A value that is not a LookListResponse throws ClassCastException before anything is
            // written.
            saveLook((com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.look.LookListResponse) value);
        }

        @Override
        public final Object updateFromNetwork(Object value)
        {
            com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.look.LookListResponse cast = (com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.look.LookListResponse) value;
            saveLook(cast);
            return cast;
        }
    }

}
