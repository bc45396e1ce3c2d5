/*
 * An RxJava Function that captures a SkuHandler instance and a boolean; each incoming Pair is
 * passed after both of them to the static SkuHandler.access$31700, so the flag fixed at create
 * applies to every call.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import io.reactivex.functions.Function;

final class SkuHandlerLambda76 implements Function {
    private final SkuHandler handler;
    private final boolean flag;

    private SkuHandlerLambda76(SkuHandler skuHandler, boolean flag) {
        this.handler = skuHandler;
        this.flag = flag;
    }

    public static Function create(SkuHandler skuHandler, boolean flag) {
        return new SkuHandlerLambda76(skuHandler, flag);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return SkuHandler.access$31700(this.handler, this.flag, (Pair) obj);
    }
}
