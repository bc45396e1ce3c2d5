/*
 * A shared, stateless RxJava Function that casts its input to String, passes it to
 * SkuHandler.access$49200 and returns that result unchanged.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class SkuHandlerLambda6 implements Function {
    private static final SkuHandlerLambda6 instance = new SkuHandlerLambda6();

    private SkuHandlerLambda6() {
    }

    public static Function instance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return SkuHandler.access$49200((String) obj);
    }
}
