/*
 * Supplies a new, empty HashMap on each call, from a single shared Callable instance.
 */
package com.renvivel.perfectlib;

import java.util.HashMap;
import java.util.concurrent.Callable;

final class ContentPreloaderLambda46 implements Callable {
    private static final ContentPreloaderLambda46 instance = new ContentPreloaderLambda46();

    private ContentPreloaderLambda46() {
    }

    public static Callable getInstance() {
        return instance;
    }

    @Override
    public Object call() {
        // Each call builds its own map, so callers never share one mutable map through the
        // singleton.
        return new HashMap<>();
    }
}
