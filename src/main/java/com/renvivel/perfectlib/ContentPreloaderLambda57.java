/*
 * Callable that defers ContentPreloader.access$34500 for a captured preloader and string, so the
 * work happens on whichever thread invokes call rather than at creation.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class ContentPreloaderLambda57 implements Callable {
    private final ContentPreloader preloader;
    private final String value;

    private ContentPreloaderLambda57(ContentPreloader contentPreloader, String value) {
        this.preloader = contentPreloader;
        this.value = value;
    }

    public static Callable create(ContentPreloader contentPreloader, String value) {
        return new ContentPreloaderLambda57(contentPreloader, value);
    }

    @Override
    public Object call() throws Exception {
        // Checked exceptions from the target can surface, since Callable.call declares Exception.
        return ContentPreloader.access$34500(this.preloader, this.value);
    }
}
