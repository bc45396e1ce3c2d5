/*
 * A stateless RxJava Function shared as one static instance. Each apply casts its input to String
 * and returns the result of SkuHandler.access$30700 for it.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class SkuHandlerLambda93 implements Function {
    private static final SkuHandlerLambda93 instance = new SkuHandlerLambda93();

    private SkuHandlerLambda93() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return SkuHandler.access$30700((String) obj);
    }
}
