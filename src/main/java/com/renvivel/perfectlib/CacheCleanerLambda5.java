/*
 * Runnable that remembers one IdUsageDao.Type and passes it to CacheCleaner.access$30500 each time
 * it runs.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.hc.database.ymk.idusage.IdUsageDao;

final class CacheCleanerLambda5 implements Runnable {
    private final IdUsageDao.Type type;

    private CacheCleanerLambda5(IdUsageDao.Type type) {
        this.type = type;
    }

    /**
     * Each call creates a new instance, because the captured type differs between callers.
     */
    public static Runnable create(IdUsageDao.Type type) {
        return new CacheCleanerLambda5(type);
    }

    @Override
    public final void run() {
        CacheCleaner.access$30500(this.type);
    }
}
