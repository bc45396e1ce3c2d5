/*
 * RxJava Function that takes a Throwable and returns ContentPreloader.access$31600 for the
 * captured preloader and string, so a failure can be handled per string.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class ContentPreloaderLambda58 implements Function {
    private final ContentPreloader preloader;
    private final String value;

    private ContentPreloaderLambda58(ContentPreloader contentPreloader, String value) {
        this.preloader = contentPreloader;
        this.value = value;
    }

    public static Function create(ContentPreloader contentPreloader, String value) {
        return new ContentPreloaderLambda58(contentPreloader, value);
    }

    @Override
    public Object apply(Object input) throws Exception {
        // An input that is not a Throwable fails the cast with ClassCastException.
        return ContentPreloader.access$31600(this.preloader, this.value, (Throwable) input);
    }
}
