/*
 * Stateless RxJava Action whose run only calls ContentPreloader.access$35000; getInstance returns
 * the same shared instance each time.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class ContentPreloaderLambda18 implements Action {
    private static final ContentPreloaderLambda18 instance = new ContentPreloaderLambda18();

    private ContentPreloaderLambda18() {
    }

    public static Action getInstance() {
        return instance;
    }

    @Override
    public final void run() throws Exception {
        // Exceptions from the delegate propagate, since run declares throws Exception.
        ContentPreloader.access$35000();
    }
}
