/*
 * Stateless RxJava Action whose run only calls ContentPreloader.access$33900; getInstance returns
 * the same shared instance each time.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class ContentPreloaderLambda26 implements Action {
    private static final ContentPreloaderLambda26 instance = new ContentPreloaderLambda26();

    private ContentPreloaderLambda26() {
    }

    public static Action getInstance() {
        return instance;
    }

    @Override
    public final void run() throws Exception {
        // Exceptions from the delegate propagate, since run declares throws Exception.
        ContentPreloader.access$33900();
    }
}
