/*
 * A shared, stateless RxJava Function that casts each incoming value to List and returns the
 * result of SkuHandler.access$49300 for it.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class SkuHandlerLambda63 implements Function {
    private static final SkuHandlerLambda63 instance = new SkuHandlerLambda63();

    private SkuHandlerLambda63() {
    }

    public static Function instance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return SkuHandler.access$49300((List) obj);
    }
}
