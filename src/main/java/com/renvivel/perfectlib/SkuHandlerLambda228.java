/*
 * Stateless RxJava Function that casts its input to List and returns SkuHandler.access$50500
 * applied to it. create hands out one shared instance.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class SkuHandlerLambda228 implements Function {
    private static final SkuHandlerLambda228 instance = new SkuHandlerLambda228();

    private SkuHandlerLambda228() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return SkuHandler.access$50500((List) obj);
    }
}
