/*
 * RxJava Function bound to one ContentPreloader that maps each string to the result of
 * ContentPreloader.access$33400; create builds one per preloader.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class ContentPreloaderLambda9 implements Function {
    private final ContentPreloader preloader;

    private ContentPreloaderLambda9(ContentPreloader contentPreloader) {
        this.preloader = contentPreloader;
    }

    public static Function create(ContentPreloader contentPreloader) {
        return new ContentPreloaderLambda9(contentPreloader);
    }

    @Override
    public Object apply(Object input) throws Exception {
        // Inputs must be Strings, and a failure inside the target propagates through the Exception
        // that apply declares.
        return ContentPreloader.access$33400(this.preloader, (String) input);
    }
}
