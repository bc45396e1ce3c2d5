/*
 * A shared, stateless RxJava Function that casts each incoming value to List and returns what
 * SkuHandler.access$48500 produces from it.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class SkuHandlerLambda68 implements Function {
    private static final SkuHandlerLambda68 instance = new SkuHandlerLambda68();

    private SkuHandlerLambda68() {
    }

    public static Function instance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return SkuHandler.access$48500((List) obj);
    }
}
