/*
 * RxJava Function whose apply returns SkuHandler.access$47300 called with only the captured List,
 * so the incoming element does not affect the result.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class SkuHandlerLambda142 implements Function {
    private final List list;

    private SkuHandlerLambda142(List list) {
        this.list = list;
    }

    public static Function create(List list) {
        return new SkuHandlerLambda142(list);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return SkuHandler.access$47300(this.list);
    }
}
