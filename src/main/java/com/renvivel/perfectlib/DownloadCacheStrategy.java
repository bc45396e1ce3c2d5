package com.renvivel.perfectlib;

/**
 * These modes are used to set up download cache strategy.
 */
public enum DownloadCacheStrategy {

    /**
     * Unlike the other modes this one has no description, so what it does on a cache miss is left
     * to the code that reads it.
     */
    CACHE_ONLY,

    /**
     * If any caches are available, return it, else download from server and return downloaded resources.
     */
    CACHE_FIRST,

    /**
     * Download resource from the server, and update cache.
     */
    UPDATE_FIRST,

    /**
     * If any caches are available, return it, then try to get update from the server and update cache and return again.
     */
    CACHE_FIRST_THEN_UPDATE,
}
