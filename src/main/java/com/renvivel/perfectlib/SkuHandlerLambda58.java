/*
 * Adapts a static SkuHandler helper to RxJava's Function: one shared, stateless instance casts
 * each incoming value to String and returns whatever SkuHandler.access$48800 gives back.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class SkuHandlerLambda58 implements Function {
    private static final SkuHandlerLambda58 instance = new SkuHandlerLambda58();

    private SkuHandlerLambda58() {
    }

    public static Function instance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return SkuHandler.access$48800((String) obj);
    }
}
