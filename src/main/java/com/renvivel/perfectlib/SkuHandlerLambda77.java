/*
 * A shared, stateless RxJava Function that turns a Throwable into a value by returning whatever
 * SkuHandler.access$48400 produces for it.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class SkuHandlerLambda77 implements Function {
    private static final SkuHandlerLambda77 instance = new SkuHandlerLambda77();

    private SkuHandlerLambda77() {
    }

    public static Function instance() {
        return instance;
    }

    @Override
    public Object apply(Object throwable) throws Exception {
        return SkuHandler.access$48400((Throwable) throwable);
    }
}
