/*
 * RxJava Function that captures one String and maps each Throwable, together with that String,
 * through ContentPreloader.access$31000.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class ContentPreloaderLambda40 implements Function {
    private final String str;

    private ContentPreloaderLambda40(String str) {
        this.str = str;
    }

    public static Function create(String str) {
        return new ContentPreloaderLambda40(str);
    }

    @Override
    public final Object apply(Object throwable) throws Exception {
        // A non-Throwable argument fails the cast with ClassCastException.
        return ContentPreloader.access$31000(this.str, (Throwable) throwable);
    }
}
