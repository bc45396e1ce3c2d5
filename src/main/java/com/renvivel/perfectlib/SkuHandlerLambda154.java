/*
 * RxJava Function that takes a Throwable as input and returns the result of
 * SkuHandler.access$36900 for that error and a captured List.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class SkuHandlerLambda154 implements Function {
    private final List list;

    private SkuHandlerLambda154(List list) {
        this.list = list;
    }

    public static Function create(List list) {
        return new SkuHandlerLambda154(list);
    }

    @Override
    public final Object apply(Object throwable) throws Exception {
        // Input that is not a Throwable throws ClassCastException.
        return SkuHandler.access$36900(this.list, (Throwable) throwable);
    }
}
