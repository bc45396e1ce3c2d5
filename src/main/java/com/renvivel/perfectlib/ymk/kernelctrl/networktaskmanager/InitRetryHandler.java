/*
 * Routes an init request failure to InitDomainHandler.onInitRequestError along with the shared
 * results list, the remaining-request counter, the fixed total and the emitter.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

final class InitRetryHandler implements Consumer {
    private final List results;
    private final AtomicInteger remaining;
    private final int total;
    private final SingleEmitter emitter;

    private InitRetryHandler(List results, AtomicInteger remaining, int total, SingleEmitter emitter) {
        this.results = results;
        this.remaining = remaining;
        this.total = total;
        this.emitter = emitter;
    }

    public static Consumer create(List results, AtomicInteger remaining, int total, SingleEmitter emitter) {
        return new InitRetryHandler(results, remaining, total, emitter);
    }

    @Override
    public final void accept(Object exception) throws Exception {
        // The list, counter and emitter are the same instances captured at creation, so every
        // error handled through this consumer updates one shared state; only total is a plain
        // copy.
        InitDomainHandler.onInitRequestError(results, remaining, total, emitter, (Throwable) exception);
    }
}
