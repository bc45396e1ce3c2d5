/*
 * RxJava Function that captures a ContentPreloader and one MakeupItem, and maps each Throwable
 * through ContentPreloader.access$31300 together with both captured values.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import io.reactivex.functions.Function;

final class ContentPreloaderLambda43 implements Function {
    private final ContentPreloader contentPreloader;
    /**
     * Holding the item lets the delegate know which MakeupItem the error belongs to; create makes
     * a new instance for each pair.
     */
    private final MakeupItem makeupItem;

    private ContentPreloaderLambda43(ContentPreloader contentPreloader, MakeupItem makeupItem) {
        this.contentPreloader = contentPreloader;
        this.makeupItem = makeupItem;
    }

    public static Function create(ContentPreloader contentPreloader, MakeupItem makeupItem) {
        return new ContentPreloaderLambda43(contentPreloader, makeupItem);
    }

    @Override
    public final Object apply(Object throwable) throws Exception {
        // A non-Throwable argument fails the cast with ClassCastException before the delegate
        // runs.
        return ContentPreloader.access$31300(this.contentPreloader, this.makeupItem, (Throwable) throwable);
    }
}
