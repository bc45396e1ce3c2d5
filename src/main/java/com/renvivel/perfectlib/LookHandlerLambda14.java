/*
 * Stateless singleton Function that casts its input to List and returns what
 * LookHandler.access$35600 produces from it. A non-List input throws ClassCastException.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class LookHandlerLambda14 implements Function {
    private static final LookHandlerLambda14 instance = new LookHandlerLambda14();

    private LookHandlerLambda14() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return LookHandler.access$35600((List) obj);
    }
}
