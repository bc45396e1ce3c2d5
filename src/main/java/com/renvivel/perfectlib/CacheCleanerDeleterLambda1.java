package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.template.PatternRecord;
import com.google.common.base.Function;

/**
 * Stateless Function shared as a singleton; apply casts its input to PatternRecord, so any other
 * type throws ClassCastException.
 */
final class CacheCleanerDeleterLambda1 implements Function {
    private static final CacheCleanerDeleterLambda1 instance = new CacheCleanerDeleterLambda1();

    private CacheCleanerDeleterLambda1() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object templateRecord3) {
        return CacheCleaner.Deleter.access$30700((PatternRecord) templateRecord3);
    }
}
