/*
 * A Runnable that passes a ProgressCallback, a shared AtomicInteger and a fixed total to
 * TagHandler.access$35700 on every run.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;

import java.util.concurrent.atomic.AtomicInteger;

final class TagHandlerLambda17 implements Runnable {
    private final ProgressCallback callback;
    /**
     * Held by reference, so several tasks created with the same AtomicInteger share one counter
     * value.
     */
    private final AtomicInteger counter;
    private final int total;

    private TagHandlerLambda17(ProgressCallback progressCallback, AtomicInteger atomicInteger, int total) {
        this.callback = progressCallback;
        this.counter = atomicInteger;
        this.total = total;
    }

    public static Runnable create(ProgressCallback progressCallback, AtomicInteger atomicInteger, int total) {
        return new TagHandlerLambda17(progressCallback, atomicInteger, total);
    }

    @Override // java.lang.Runnable
    public final void run() {
        TagHandler.access$35700(this.callback, this.counter, this.total);
    }
}
