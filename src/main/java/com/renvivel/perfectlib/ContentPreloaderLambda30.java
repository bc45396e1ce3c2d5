/*
 * RxJava Function bound to one ContentPreloader that maps each MakeupItem through
 * ContentPreloader.access$31200 with that instance, returning whatever that call produces; create
 * returns a new object per preloader.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import io.reactivex.functions.Function;

final class ContentPreloaderLambda30 implements Function {
    private final ContentPreloader contentPreloader;

    private ContentPreloaderLambda30(ContentPreloader contentPreloader) {
        this.contentPreloader = contentPreloader;
    }

    public static Function create(ContentPreloader contentPreloader) {
        return new ContentPreloaderLambda30(contentPreloader);
    }

    @Override
    public final Object apply(Object makeupItem) throws Exception {
        // A non-MakeupItem element fails the cast with ClassCastException.
        return ContentPreloader.access$31200(this.contentPreloader, (MakeupItem) makeupItem);
    }
}
