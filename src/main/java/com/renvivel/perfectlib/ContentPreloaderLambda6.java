/*
 * Shared, stateless RxJava Function that maps each string through ContentPreloader.access$35400.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class ContentPreloaderLambda6 implements Function {
    private static final ContentPreloaderLambda6 instance = new ContentPreloaderLambda6();

    private ContentPreloaderLambda6() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object input) throws Exception {
        // Input that is not a String fails the cast, and exceptions from the target propagate
        // because apply declares Exception.
        return ContentPreloader.access$35400((String) input);
    }
}
