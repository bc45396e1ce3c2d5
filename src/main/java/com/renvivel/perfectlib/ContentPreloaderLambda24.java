/*
 * Callable bound to one ContentPreloader; each call returns ContentPreloader.access$33500 applied
 * to that instance.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class ContentPreloaderLambda24 implements Callable {
    private final ContentPreloader contentPreloader;

    private ContentPreloaderLambda24(ContentPreloader contentPreloader) {
        this.contentPreloader = contentPreloader;
    }

    public static Callable create(ContentPreloader contentPreloader) {
        return new ContentPreloaderLambda24(contentPreloader);
    }

    @Override
    public final Object call() throws Exception {
        // Exceptions from the delegate reach whoever invokes call, since call declares throws
        // Exception.
        return ContentPreloader.access$33500(this.contentPreloader);
    }
}
