/*
 * Stateless RxJava Action whose run calls the static ContentPreloader.onLookPreloadComplete;
 * getInstance returns one shared instance.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class ContentPreloaderLambda33 implements Action {
    private static final ContentPreloaderLambda33 instance = new ContentPreloaderLambda33();

    private ContentPreloaderLambda33() {
    }

    public static Action getInstance() {
        return instance;
    }

    @Override
    public final void run() throws Exception {
        // Exceptions from onLookPreloadComplete propagate, since run declares throws Exception.
        ContentPreloader.onLookPreloadComplete();
    }
}
