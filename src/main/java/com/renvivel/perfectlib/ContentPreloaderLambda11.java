/*
 * Stateless RxJava Action whose run only calls ContentPreloader.access$35500; getInstance returns
 * the same shared instance each time.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class ContentPreloaderLambda11 implements Action {
    private static final ContentPreloaderLambda11 instance = new ContentPreloaderLambda11();

    private ContentPreloaderLambda11() {
    }

    public static Action getInstance() {
        return instance;
    }

    @Override
    public final void run() throws Exception {
        // Exceptions from the delegate propagate, since run declares throws Exception.
        ContentPreloader.access$35500();
    }
}
