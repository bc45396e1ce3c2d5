/*
 * Runnable that captures a boolean flag and a Collection and passes both to
 * CacheCleaner.access$30800 when run.
 */
package com.renvivel.perfectlib;

import java.util.Collection;

final class CacheCleanerLambda4 implements Runnable {
    private final boolean flag;
    private final Collection collection;

    private CacheCleanerLambda4(boolean flag, Collection collection) {
        this.flag = flag;
        // The reference is stored as given, so changes made to the collection before run are seen
        // by the call.
        this.collection = collection;
    }

    public static Runnable create(boolean flag, Collection collection) {
        return new CacheCleanerLambda4(flag, collection);
    }

    @Override
    public final void run() {
        CacheCleaner.access$30800(this.flag, this.collection);
    }
}
