/*
 * Stateless singleton Function that casts its input to String and returns LookHandler.access$34600
 * of it. A null input casts without error and is passed on.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class LookHandlerLambda17 implements Function {
    private static final LookHandlerLambda17 instance = new LookHandlerLambda17();

    private LookHandlerLambda17() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return LookHandler.access$34600((String) obj);
    }
}
