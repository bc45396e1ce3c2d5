/*
 * RxJava Function shared as one stateless instance; apply casts each emitted item to List and
 * returns NailLookHandler.access$32100 applied to it.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class NailLookHandlerLambda31 implements Function {

    private static final NailLookHandlerLambda31 instance = new NailLookHandlerLambda31();

    private NailLookHandlerLambda31() {}

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return NailLookHandler.access$32100((List) obj);
    }
}
