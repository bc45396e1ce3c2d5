/*
 * RxJava Function bound to one ContentPreloader that passes each Map it receives, together with
 * that instance, to ContentPreloader.access$30900 and returns the result.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.Map;

final class ContentPreloaderLambda29 implements Function {
    private final ContentPreloader contentPreloader;

    private ContentPreloaderLambda29(ContentPreloader contentPreloader) {
        this.contentPreloader = contentPreloader;
    }

    public static Function create(ContentPreloader contentPreloader) {
        return new ContentPreloaderLambda29(contentPreloader);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // The cast is to a raw Map, so keys and values are not checked here; a non-Map argument
        // fails with ClassCastException.
        return ContentPreloader.access$30900(this.contentPreloader, (Map) obj);
    }
}
