/*
 * A shared, stateless RxJava Function that casts each incoming value to String and returns
 * SkuHandler.access$47100's result for it.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class SkuHandlerLambda85 implements Function {
    private static final SkuHandlerLambda85 instance = new SkuHandlerLambda85();

    private SkuHandlerLambda85() {
    }

    public static Function instance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return SkuHandler.access$47100((String) obj);
    }
}
