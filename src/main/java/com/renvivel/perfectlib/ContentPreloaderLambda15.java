/*
 * RxJava Predicate bound to one ContentPreloader; it tests each Template element by calling
 * ContentPreloader.access$34100 with that instance. create returns a new object on every call.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Predicate;

final class ContentPreloaderLambda15 implements Predicate {
    private final ContentPreloader contentPreloader;

    private ContentPreloaderLambda15(ContentPreloader contentPreloader) {
        this.contentPreloader = contentPreloader;
    }

    public static Predicate create(ContentPreloader contentPreloader) {
        return new ContentPreloaderLambda15(contentPreloader);
    }

    @Override
    public final boolean test(Object template) throws Exception {
        // A non-Template element fails the cast with ClassCastException rather than testing false.
        return ContentPreloader.access$34100(this.contentPreloader, (ContentPreloader.FunStickerMetadata.Template) template);
    }
}
