/*
 * Stateless RxJava Function that hands a Throwable to ContentPreloader.access$33600 and returns
 * its result, through one shared instance.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class ContentPreloaderLambda25 implements Function {
    private static final ContentPreloaderLambda25 instance = new ContentPreloaderLambda25();

    private ContentPreloaderLambda25() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object throwable) throws Exception {
        // A non-Throwable argument fails the cast with ClassCastException before the delegate
        // runs.
        return ContentPreloader.access$33600((Throwable) throwable);
    }
}
