/*
 * Shared stateless Function that casts each input to Boolean and returns SkuHandler.access$48700
 * of it. Input that is not a Boolean throws ClassCastException.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class SkuHandlerLambda2 implements Function {
    private static final SkuHandlerLambda2 instance = new SkuHandlerLambda2();

    private SkuHandlerLambda2() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return SkuHandler.access$48700((Boolean) obj);
    }
}
