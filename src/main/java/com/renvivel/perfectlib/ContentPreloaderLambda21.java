/*
 * Stateless RxJava Consumer that passes each List it receives to ContentPreloader.access$34000,
 * through one shared instance.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.List;

final class ContentPreloaderLambda21 implements Consumer {
    private static final ContentPreloaderLambda21 instance = new ContentPreloaderLambda21();

    private ContentPreloaderLambda21() {
    }

    public static Consumer getInstance() {
        return instance;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The cast is to a raw List, so element types are not checked here; a non-List fails with
        // ClassCastException.
        ContentPreloader.access$34000((List) obj);
    }
}
