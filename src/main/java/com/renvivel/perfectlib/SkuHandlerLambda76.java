package com.renvivel.perfectlib;

import android.util.Pair;

import io.reactivex.functions.Function;

/**
 * Binds a handler and a boolean at creation; every Pair is processed by access$31700 under that
 * same fixed flag.
 */
final class SkuHandlerLambda76 implements Function {
    private final SkuHandler handler;
    private final boolean flag;

    private SkuHandlerLambda76(SkuHandler skuHandler, boolean z) {
        this.handler = skuHandler;
        this.flag = z;
    }

    public static Function create(SkuHandler skuHandler, boolean z) {
        return new SkuHandlerLambda76(skuHandler, z);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return SkuHandler.access$31700(this.handler, this.flag, (Pair) obj);
    }
}
