/*
 * Stateless RxJava Action whose run calls the static ContentPreloader.onSkuPreloadComplete;
 * getInstance returns one shared instance.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class ContentPreloaderLambda23 implements Action {
    private static final ContentPreloaderLambda23 instance = new ContentPreloaderLambda23();

    private ContentPreloaderLambda23() {
    }

    public static Action getInstance() {
        return instance;
    }

    @Override
    public final void run() throws Exception {
        // Exceptions from onSkuPreloadComplete propagate, since run declares throws Exception.
        ContentPreloader.onSkuPreloadComplete();
    }
}
