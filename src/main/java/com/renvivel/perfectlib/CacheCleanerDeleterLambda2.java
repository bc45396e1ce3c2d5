/*
 * Stateless Guava Function kept as one shared instance; apply casts its input to PatternTemplate
 * and returns whatever CacheCleaner.Deleter.access$30600 gives back for it.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.template.PatternTemplate;
import com.google.common.base.Function;

final class CacheCleanerDeleterLambda2 implements Function {
    private static final CacheCleanerDeleterLambda2 instance = new CacheCleanerDeleterLambda2();

    private CacheCleanerDeleterLambda2() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object patternTemplate) {
        // Any input that is not a PatternTemplate throws ClassCastException at this cast.
        return CacheCleaner.Deleter.access$30600((PatternTemplate) patternTemplate);
    }
}
