/*
 * A stateless RxJava Function shared as one static instance. Each apply casts its input to String
 * and returns the result of SkuHandler.access$43200 for it.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class SkuHandlerLambda91 implements Function {
    private static final SkuHandlerLambda91 instance = new SkuHandlerLambda91();

    private SkuHandlerLambda91() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return SkuHandler.access$43200((String) obj);
    }
}
