/*
 * Shared stateless RxJava Function that casts each input to a List and returns
 * LookHandler.access$36300 applied to it. Input that is not a List throws ClassCastException.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class LookHandlerLambda71 implements Function {
    private static final LookHandlerLambda71 INSTANCE = new LookHandlerLambda71();

    private LookHandlerLambda71() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return LookHandler.access$36300((List) obj);
    }
}
