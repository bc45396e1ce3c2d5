package com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Handles a failed task within a round; totalCount is the task count captured at creation,
 * compared against the shared error count.
 */
final class InitFailureCounter implements Consumer {
    private final List errors;
    private final AtomicInteger errorCount;
    private final int totalCount;
    private final SingleEmitter emitter;

    private InitFailureCounter(List errors, AtomicInteger errorCount, int totalCount, SingleEmitter emitter) {
        this.errors = errors;
        this.errorCount = errorCount;
        this.totalCount = totalCount;
        this.emitter = emitter;
    }

    public static Consumer create(List errors, AtomicInteger errorCount, int totalCount, SingleEmitter emitter) {
        return new InitFailureCounter(errors, errorCount, totalCount, emitter);
    }

    @Override
    public final void accept(Object exception) throws Exception {
        // The errors list and error count are the same instances held by InitSubscriber, so
        // a failure here is counted in the same round.
        InitDomainHandler.onInitRequestError(errors, errorCount, totalCount, emitter, (Throwable) exception);
    }
}
