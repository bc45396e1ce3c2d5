/*
 * RxJava Function that takes a Throwable and returns ContentPreloader.access$31500 applied to the
 * captured preloader, file and string plus that Throwable.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.io.File;

final class ContentPreloaderLambda54 implements Function {
    private final ContentPreloader preloader;
    private final File file;
    private final String value;

    private ContentPreloaderLambda54(ContentPreloader contentPreloader, File file, String value) {
        this.preloader = contentPreloader;
        this.file = file;
        this.value = value;
    }

    public static Function create(ContentPreloader contentPreloader, File file, String value) {
        return new ContentPreloaderLambda54(contentPreloader, file, value);
    }

    @Override
    public Object apply(Object input) throws Exception {
        // The input is cast to Throwable, so any other type raises ClassCastException.
        return ContentPreloader.access$31500(this.preloader, this.file, this.value, (Throwable) input);
    }
}
