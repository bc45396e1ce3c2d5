/*
 * Shared stateless RxJava Function that ignores its input and returns LookHandler.access$34800().
 * Each upstream value is therefore replaced by that call's result.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class LookHandlerLambda52 implements Function {
    private static final LookHandlerLambda52 INSTANCE = new LookHandlerLambda52();

    private LookHandlerLambda52() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return LookHandler.access$34800();
    }
}
