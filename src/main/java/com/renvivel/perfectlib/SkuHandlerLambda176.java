/*
 * Maps a list from an RxJava stream to a result: create captures a handler, a PerfectEffect, a
 * flag and an AtomicReference, and apply passes those four plus the list to
 * SkuHandler.access$36100.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

final class SkuHandlerLambda176 implements Function {
    private final SkuHandler skuHandler;
    private final PerfectEffect perfectEffect;
    private final boolean flag;
    /**
     * The same AtomicReference goes to every apply call on this instance, so a value set in it
     * during one call is present at the next.
     */
    private final AtomicReference atomicReference;

    private SkuHandlerLambda176(SkuHandler skuHandler, PerfectEffect perfectEffect, boolean flag, AtomicReference atomicReference) {
        this.skuHandler = skuHandler;
        this.perfectEffect = perfectEffect;
        this.flag = flag;
        this.atomicReference = atomicReference;
    }

    public static Function create(SkuHandler skuHandler, PerfectEffect perfectEffect, boolean flag, AtomicReference atomicReference) {
        return new SkuHandlerLambda176(skuHandler, perfectEffect, flag, atomicReference);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // The element is cast to List; any other type throws ClassCastException.
        return SkuHandler.access$36100(this.skuHandler, this.perfectEffect, this.flag, this.atomicReference, (List) obj);
    }
}
