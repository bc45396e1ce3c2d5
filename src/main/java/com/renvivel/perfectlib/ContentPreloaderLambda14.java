/*
 * Stateless RxJava Predicate that judges each FunStickerMetadata.Template element with
 * ContentPreloader.access$33000, shared through one static instance.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Predicate;

final class ContentPreloaderLambda14 implements Predicate {
    private static final ContentPreloaderLambda14 instance = new ContentPreloaderLambda14();

    private ContentPreloaderLambda14() {
    }

    public static Predicate getInstance() {
        return instance;
    }

    @Override
    public final boolean test(Object template) throws Exception {
        // An element of another type fails the cast with ClassCastException instead of testing
        // false.
        return ContentPreloader.access$33000((ContentPreloader.FunStickerMetadata.Template) template);
    }
}
