/*
 * Turns a Throwable into a replacement value: create captures a list, a shared counter, a map, a
 * progress callback and a total, and apply passes them plus the cast error to
 * SkuHandler.access$36800 and returns its result.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda161 implements Function {
    private final List list;
    private final AtomicInteger atomicInteger;
    private final Map map;
    private final ProgressCallback progressCallback;
    private final int total;

    private SkuHandlerLambda161(List list, AtomicInteger atomicInteger, Map map, ProgressCallback progressCallback, int total) {
        this.list = list;
        this.atomicInteger = atomicInteger;
        this.map = map;
        this.progressCallback = progressCallback;
        this.total = total;
    }

    public static Function create(List list, AtomicInteger atomicInteger, Map map, ProgressCallback progressCallback, int total) {
        return new SkuHandlerLambda161(list, atomicInteger, map, progressCallback, total);
    }

    @Override
    public Object apply(Object throwable) throws Exception {
        // The input is cast to Throwable, so this Function works only where an error is supplied;
        // any other input throws ClassCastException.
        return SkuHandler.access$36800(this.list, this.atomicInteger, this.map, this.progressCallback, this.total, (Throwable) throwable);
    }
}
