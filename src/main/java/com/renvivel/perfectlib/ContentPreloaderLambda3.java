/*
 * Stateless RxJava Consumer that passes each Long it receives to ContentPreloader.access$32700,
 * through one shared instance.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class ContentPreloaderLambda3 implements Consumer {
    private static final ContentPreloaderLambda3 instance = new ContentPreloaderLambda3();

    private ContentPreloaderLambda3() {
    }

    public static Consumer getInstance() {
        return instance;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Only a Long passes this cast; an Integer or other number is not widened and throws
        // ClassCastException.
        ContentPreloader.access$32700((Long) obj);
    }
}
