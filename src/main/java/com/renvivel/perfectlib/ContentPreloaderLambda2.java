/*
 * RxJava Function bound to one ContentPreloader that ignores its input and returns
 * ContentPreloader.access$35700 applied to that instance.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class ContentPreloaderLambda2 implements Function {
    private final ContentPreloader contentPreloader;

    private ContentPreloaderLambda2(ContentPreloader contentPreloader) {
        this.contentPreloader = contentPreloader;
    }

    public static Function create(ContentPreloader contentPreloader) {
        return new ContentPreloaderLambda2(contentPreloader);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // obj is never read, so the result depends only on the captured preloader and not on the
        // upstream value.
        return ContentPreloader.access$35700(this.contentPreloader);
    }
}
