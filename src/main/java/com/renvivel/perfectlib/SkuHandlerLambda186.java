/*
 * Shared stateless Function that casts each input to a raw List and returns
 * SkuHandler.access$50000 of it. Input that is not a List fails with ClassCastException.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class SkuHandlerLambda186 implements Function {
    private static final SkuHandlerLambda186 instance = new SkuHandlerLambda186();

    private SkuHandlerLambda186() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return SkuHandler.access$50000((List) obj);
    }
}
