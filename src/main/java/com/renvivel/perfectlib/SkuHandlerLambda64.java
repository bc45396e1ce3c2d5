/*
 * A shared, stateless RxJava Function that maps an android.util.Pair through
 * SkuHandler.access$47200, passing the whole Pair without reading its first or second element
 * here.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import io.reactivex.functions.Function;

final class SkuHandlerLambda64 implements Function {
    private static final SkuHandlerLambda64 instance = new SkuHandlerLambda64();

    private SkuHandlerLambda64() {
    }

    public static Function instance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return SkuHandler.access$47200((Pair) obj);
    }
}
