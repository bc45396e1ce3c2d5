/*
 * RxJava Function bound to one ContentPreloader that passes each String, together with that
 * instance, to ContentPreloader.access$30800 and returns the result.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class ContentPreloaderLambda36 implements Function {
    private final ContentPreloader contentPreloader;

    private ContentPreloaderLambda36(ContentPreloader contentPreloader) {
        this.contentPreloader = contentPreloader;
    }

    public static Function create(ContentPreloader contentPreloader) {
        return new ContentPreloaderLambda36(contentPreloader);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // A non-String element fails the cast with ClassCastException.
        return ContentPreloader.access$30800(this.contentPreloader, (String) obj);
    }
}
