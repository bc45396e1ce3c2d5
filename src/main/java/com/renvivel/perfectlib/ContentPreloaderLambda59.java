/*
 * Callable that captures a single string and defers ContentPreloader.access$34600 on it until call
 * runs; no preloader is bound.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class ContentPreloaderLambda59 implements Callable {
    private final String value;

    private ContentPreloaderLambda59(String value) {
        this.value = value;
    }

    public static Callable create(String value) {
        return new ContentPreloaderLambda59(value);
    }

    @Override
    public Object call() throws Exception {
        // The value is fixed at creation, so repeated calls use the same string.
        return ContentPreloader.access$34600(this.value);
    }
}
