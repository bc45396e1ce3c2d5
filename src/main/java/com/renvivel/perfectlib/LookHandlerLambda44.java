/*
 * Stateless RxJava Function, shared through one static INSTANCE, that turns a Throwable into
 * whatever LookHandler.access$34700 returns for it.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class LookHandlerLambda44 implements Function {
    private static final LookHandlerLambda44 INSTANCE = new LookHandlerLambda44();

    private LookHandlerLambda44() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object throwable) throws Exception {
        return LookHandler.access$34700((Throwable) throwable);
    }
}
