/*
 * Stateless RxJava Function that hands a Throwable to ContentPreloader.access$31700 and returns
 * its result, through one shared instance.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class ContentPreloaderLambda32 implements Function {
    private static final ContentPreloaderLambda32 instance = new ContentPreloaderLambda32();

    private ContentPreloaderLambda32() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object throwable) throws Exception {
        // A non-Throwable argument fails the cast with ClassCastException before the delegate
        // runs.
        return ContentPreloader.access$31700((Throwable) throwable);
    }
}
