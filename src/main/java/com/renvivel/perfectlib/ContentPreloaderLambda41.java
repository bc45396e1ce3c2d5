/*
 * Callable that captures a ContentPreloader and one MakeupItem at creation; each call returns
 * ContentPreloader.access$33200 applied to that same pair.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;

import java.util.concurrent.Callable;

final class ContentPreloaderLambda41 implements Callable {
    /**
     * Both fields are set once in the constructor, so one instance always works on a single item;
     * create makes a new instance for each item.
     */
    private final ContentPreloader contentPreloader;
    private final MakeupItem makeupItem;

    private ContentPreloaderLambda41(ContentPreloader contentPreloader, MakeupItem makeupItem) {
        this.contentPreloader = contentPreloader;
        this.makeupItem = makeupItem;
    }

    public static Callable create(ContentPreloader contentPreloader, MakeupItem makeupItem) {
        return new ContentPreloaderLambda41(contentPreloader, makeupItem);
    }

    @Override
    public final Object call() throws Exception {
        // Exceptions from the delegate reach whoever invokes call, since call declares throws
        // Exception.
        return ContentPreloader.access$33200(this.contentPreloader, this.makeupItem);
    }
}
