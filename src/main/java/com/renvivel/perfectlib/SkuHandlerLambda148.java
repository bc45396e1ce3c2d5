/*
 * Stateless RxJava Function, shared as one INSTANCE, that maps each Map.Entry to its value and
 * drops the key.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.Map;

final class SkuHandlerLambda148 implements Function {
    private static final SkuHandlerLambda148 INSTANCE = new SkuHandlerLambda148();

    private SkuHandlerLambda148() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object entry) {
        return ((Map.Entry) entry).getValue();
    }
}
