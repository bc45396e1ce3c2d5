/*
 * Shared RxJava Predicate that answers true or false for each string through
 * ContentPreloader.access$35200; it holds no state, so one instance is enough.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Predicate;

final class ContentPreloaderLambda7 implements Predicate {
    private static final ContentPreloaderLambda7 instance = new ContentPreloaderLambda7();

    private ContentPreloaderLambda7() {
    }

    public static Predicate getInstance() {
        return instance;
    }

    @Override
    public boolean test(Object input) throws Exception {
        // The input must be a String, or the cast fails.
        return ContentPreloader.access$35200((String) input);
    }
}
