/*
 * Stateless Guava Function kept as a single shared instance that hands a TattooMaskInfo to
 * CacheCleaner.Deleter.access$30500 and returns its result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.tattooMask.TattooMaskInfo;
import com.google.common.base.Function;

final class CacheCleanerDeleterLambda3 implements Function {
    private static final CacheCleanerDeleterLambda3 instance = new CacheCleanerDeleterLambda3();

    private CacheCleanerDeleterLambda3() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object tattooMaskInfo) {
        // Any input that is not a TattooMaskInfo throws ClassCastException at this cast.
        return CacheCleaner.Deleter.access$30500((TattooMaskInfo) tattooMaskInfo);
    }
}
