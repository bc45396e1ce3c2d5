/*
 * An RxJava Consumer that ignores its item and calls TagHandler.access$32000 with a
 * ProgressCallback, a shared AtomicInteger and a fixed total, so the call happens once per emitted
 * item.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicInteger;

final class TagHandlerLambda21 implements Consumer {
    private final ProgressCallback callback;
    /**
     * Held by reference, so all consumers created with the same AtomicInteger pass that one
     * counter.
     */
    private final AtomicInteger counter;
    private final int total;

    private TagHandlerLambda21(ProgressCallback progressCallback, AtomicInteger atomicInteger, int total) {
        this.callback = progressCallback;
        this.counter = atomicInteger;
        this.total = total;
    }

    public static Consumer create(ProgressCallback progressCallback, AtomicInteger atomicInteger, int total) {
        return new TagHandlerLambda21(progressCallback, atomicInteger, total);
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        TagHandler.access$32000(this.callback, this.counter, this.total);
    }
}
