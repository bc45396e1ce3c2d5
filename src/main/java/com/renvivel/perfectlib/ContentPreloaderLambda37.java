/*
 * Callable that captures one File at creation and, on each call, returns
 * ContentPreloader.access$31800 for that File.
 */
package com.renvivel.perfectlib;

import java.io.File;
import java.util.concurrent.Callable;

final class ContentPreloaderLambda37 implements Callable {
    private final File file;

    private ContentPreloaderLambda37(File file) {
        this.file = file;
    }

    public static Callable create(File file) {
        return new ContentPreloaderLambda37(file);
    }

    @Override
    public final Object call() throws Exception {
        // No ContentPreloader instance is captured; the delegate is reached statically.
        return ContentPreloader.access$31800(this.file);
    }
}
