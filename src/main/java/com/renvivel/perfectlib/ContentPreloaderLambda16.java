/*
 * RxJava Function bound to one ContentPreloader that maps each FunStickerMetadata.Template through
 * ContentPreloader.access$31100 and returns whatever that call produces.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class ContentPreloaderLambda16 implements Function {
    private final ContentPreloader contentPreloader;

    private ContentPreloaderLambda16(ContentPreloader contentPreloader) {
        this.contentPreloader = contentPreloader;
    }

    public static Function create(ContentPreloader contentPreloader) {
        return new ContentPreloaderLambda16(contentPreloader);
    }

    @Override
    public final Object apply(Object template) throws Exception {
        // A non-Template element fails the cast with ClassCastException.
        return ContentPreloader.access$31100(this.contentPreloader, (ContentPreloader.FunStickerMetadata.Template) template);
    }
}
