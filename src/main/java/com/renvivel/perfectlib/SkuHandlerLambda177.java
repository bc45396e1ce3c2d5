/*
 * Like the PerfectEffect variant but without one: apply passes a captured handler, flag and
 * AtomicReference plus the incoming list to SkuHandler.access$36300 and returns its result.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

final class SkuHandlerLambda177 implements Function {
    private final SkuHandler skuHandler;
    private final boolean flag;
    /**
     * Shared across all apply calls on this instance, so its content can carry over from one list
     * to the next.
     */
    private final AtomicReference atomicReference;

    private SkuHandlerLambda177(SkuHandler skuHandler, boolean flag, AtomicReference atomicReference) {
        this.skuHandler = skuHandler;
        this.flag = flag;
        this.atomicReference = atomicReference;
    }

    public static Function create(SkuHandler skuHandler, boolean flag, AtomicReference atomicReference) {
        return new SkuHandlerLambda177(skuHandler, flag, atomicReference);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return SkuHandler.access$36300(this.skuHandler, this.flag, this.atomicReference, (List) obj);
    }
}
