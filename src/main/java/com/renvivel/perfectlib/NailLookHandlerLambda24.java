/*
 * RxJava Function shared as one stateless instance; apply ignores whatever item it receives and
 * returns the result of NailLookHandler.access$33100().
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class NailLookHandlerLambda24 implements Function {

    private static final NailLookHandlerLambda24 instance = new NailLookHandlerLambda24();

    private NailLookHandlerLambda24() {}

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return NailLookHandler.access$33100();
    }
}
