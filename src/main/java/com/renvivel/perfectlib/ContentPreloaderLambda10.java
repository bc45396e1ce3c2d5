/*
 * Stateless RxJava Function that hands a Throwable to ContentPreloader.access$35300 and returns
 * its result, through one shared instance.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class ContentPreloaderLambda10 implements Function {
    private static final ContentPreloaderLambda10 instance = new ContentPreloaderLambda10();

    private ContentPreloaderLambda10() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object throwable) throws Exception {
        // A non-Throwable argument fails the cast with ClassCastException before the delegate
        // runs.
        return ContentPreloader.access$35300((Throwable) throwable);
    }
}
