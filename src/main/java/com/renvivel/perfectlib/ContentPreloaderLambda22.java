/*
 * Stateless RxJava Function that hands a Throwable to ContentPreloader.access$34400 and returns
 * its result, through one shared instance.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class ContentPreloaderLambda22 implements Function {
    private static final ContentPreloaderLambda22 instance = new ContentPreloaderLambda22();

    private ContentPreloaderLambda22() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object throwable) throws Exception {
        // A non-Throwable argument fails the cast with ClassCastException before the delegate
        // runs.
        return ContentPreloader.access$34400((Throwable) throwable);
    }
}
