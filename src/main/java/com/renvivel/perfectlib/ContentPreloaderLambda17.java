/*
 * Stateless RxJava Function that hands a Throwable to ContentPreloader.access$34800 and returns
 * its result, through one shared instance.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class ContentPreloaderLambda17 implements Function {
    private static final ContentPreloaderLambda17 instance = new ContentPreloaderLambda17();

    private ContentPreloaderLambda17() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object throwable) throws Exception {
        // A non-Throwable argument fails the cast with ClassCastException before the delegate
        // runs.
        return ContentPreloader.access$34800((Throwable) throwable);
    }
}
