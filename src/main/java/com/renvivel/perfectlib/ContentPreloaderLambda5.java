/*
 * Shared RxJava Function that turns a String array into a List.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.Arrays;

final class ContentPreloaderLambda5 implements Function {
    private static final ContentPreloaderLambda5 instance = new ContentPreloaderLambda5();

    private ContentPreloaderLambda5() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object input) {
        // Arrays.asList wraps the array without copying it, so the list is fixed-size and writes
        // to it show through to the array.
        return Arrays.asList((String[]) input);
    }
}
