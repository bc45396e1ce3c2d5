/*
 * Callable that captures one string and, when called, returns ContentPreloader.access$33800 for
 * it; no preloader instance is bound.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class ContentPreloaderLambda55 implements Callable {
    private final String value;

    private ContentPreloaderLambda55(String value) {
        this.value = value;
    }

    public static Callable create(String value) {
        return new ContentPreloaderLambda55(value);
    }

    @Override
    public Object call() throws Exception {
        // The string is fixed at creation, so every call uses the same value.
        return ContentPreloader.access$33800(this.value);
    }
}
