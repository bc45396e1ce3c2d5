/*
 * Callable that captures one String at creation and, on each call, returns
 * ContentPreloader.access$31900 for that String.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class ContentPreloaderLambda38 implements Callable {
    private final String str;

    private ContentPreloaderLambda38(String str) {
        this.str = str;
    }

    public static Callable create(String str) {
        return new ContentPreloaderLambda38(str);
    }

    @Override
    public final Object call() throws Exception {
        // The same captured String is reused on every call; create makes one instance per String.
        return ContentPreloader.access$31900(this.str);
    }
}
