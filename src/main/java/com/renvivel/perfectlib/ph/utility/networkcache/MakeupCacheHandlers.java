/*
 * Provides the cache side of two network-cached lookups: the look list, kept in the shared
 * preferences entry of LookListCacheProvider, and makeup item metadata, kept per key in the look
 * or makeup database tables. Each handler's getFromCache returns an already-completed future,
 * which fails with MissingResourceException when the data is not all present. updateCache stores a
 * network reply and returns it. The metadata handler also records which language its cached
 * entries were written for and clears the makeup table when the current language differs.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.utility.BasicPreferences;
import com.renvivel.common.utility.CacheStrategies;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.ph.database.ymk.look.LookDao;
import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupDao;
import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import com.renvivel.perfectlib.ph.kernelctrl.networkmanager.task.MakeupItemListResponse;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.look.LookListResponse;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.Value;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Objects;

public final class MakeupCacheHandlers
{
    static final class LookListCacheHandler implements CacheStrategies.CacheHandler
    {
        private final LookListCache.LookListCacheProvider lookListCache;

        @Override
        public final ListenableFuture<LookListResponse> getFromCache()
        {
            // Any exception from reading or parsing becomes a failed future, and a missing entry
            // fails with MissingResourceException, so callers see every miss through the future
            // instead of as a thrown error.
            try
            {
                LookListResponse look = lookListCache.getLook();
                if (look != null)
                {
                    Log.d("DataHandlers1", "[" + getClass().getName() + "]getFromCache:" + look);
                    return Futures.immediateFuture(look);
                }
            } catch (Throwable e)
            {
                return Futures.immediateFailedFuture(e);
            }

            return Futures.immediateFailedFuture(new MissingResourceException(null, null, null));
        }

        public final LookListResponse updateLookCache(LookListResponse look)
        {
            Log.d("DataHandlers1", "[" + getClass().getName() + "]updateCache:" + look);
            return lookListCache.putLook(look);
        }

        @Override
        public final Object updateCache(Object value)
        {
            return updateLookCache(((LookListResponse) value));
        }

        LookListCacheHandler()
        {
            this.lookListCache = LookListCache.LookListCacheProvider.INSTANCE;
        }
    }

    public static final class MakeupItemMetadataCacheHandler implements CacheStrategies.CacheHandler
    {
        /**
         * Static, so every metadata handler reads and writes the same stored language value.
         */
        private static final BasicPreferences preferences = new BasicPreferences("MAKEUPCAMSDK_ANDROID_SETTING");
        private final Collection<String> keys;
        /**
         * When true, keys are looked up and stored through LookDao instead of MakeupDao.
         */
        private final boolean lookMode;

        MakeupItemMetadataCacheHandler(Collection<String> keys, boolean lookMode)
        {
            this.keys = Objects.requireNonNull(keys);
            this.lookMode = lookMode;
        }

        @Override
        public final String toString()
        {
            return "[GetMKItemMetadataHandler, key:" + this.keys + "]";
        }

        @Override
        public final ListenableFuture<List<MakeupItem>> getFromCache()
        {
            // The stored language is only refreshed at the end of updateCache, so until an update
            // succeeds, every call under a changed language clears the makeup table again.
            boolean needApplySettings = !preferences.getString("MAKEUP_TEMPLATE_LANGUAGE", "").equals(Value.getLanguage());
            MakeupItem item = null;
            if (needApplySettings)
            {
                // Stored metadata belongs to another language, so drop it.
                MakeupDao.deleteAll(YMKDatabase.getWritableDatabase());
            }

            List<MakeupItem> items = new ArrayList<>();
            Iterator<String> iterator = this.keys.iterator();

            while (iterator.hasNext())
            {
                String key = iterator.next();
                if (lookMode)
                {
                    item = LookDao.queryMetadata(YMKDatabase.getReadableDatabase(), key);
                } else
                {
                    item = MakeupDao.query(YMKDatabase.getReadableDatabase(), key);
                }

                if (item != null)
                {
                    items.add(item);
                }
            }

            // Succeeds only if every key found an item. For three keys with two found, 2 != 3
            // gives a failed future, so a partial hit counts as a miss. An empty key collection
            // gives 0 == 0 and an empty list, and duplicate keys are each queried and counted.
            return items.size() == this.keys.size() ? Futures.immediateFuture(items) : Futures.immediateFailedFuture(new MissingResourceException(null, null, null));
        }

        @Override
        public final Object updateCache(Object value)
        {
            // A value of another type throws ClassCastException here; a null passes the cast and
            // is caught by the check below.
            MakeupItemListResponse makeupItemListResponse = (MakeupItemListResponse) value;
            if (makeupItemListResponse == null)
            {
                throw new RuntimeException("getMakeupItemListResponse is null");
            }

            List<MakeupItem> makeupItems = makeupItemListResponse.getItems();
            if (MoreCollections.isEmpty(makeupItems))
            {
                throw new RuntimeException("Makeup item metadata list is empty");
            }

            for (MakeupItem metadata : makeupItems)
            {
                // Only entries with status code 0 are written; others are logged and skipped but
                // still stay in the returned list.
                if (metadata != null && metadata.getStatusCode() == 0)
                {
                    if (lookMode)
                    {
                        LookDao.insertMetadata(YMKDatabase.getWritableDatabase(), metadata.getGuid(), metadata.getRawData().toString());
                    } else
                    {
                        MakeupDao.insert(YMKDatabase.getWritableDatabase(), metadata.getKey(), metadata);
                    }
                } else
                {
                    Log.e("DataHandlers1",
                            (metadata == null ? "Invalid MakeupItemMetadata. metadata=null"
                                    : "Invalid MakeupItemMetadata. Guid=" + metadata.getGuid() + ", StatusCode=" + metadata.getStatusCode()));
                }
            }

            // Written after the inserts, marking the cached metadata as belonging to the current
            // language for the next getFromCache.
            preferences.putString("MAKEUP_TEMPLATE_LANGUAGE", Value.getLanguage());
            return makeupItems;
        }
    }
}
