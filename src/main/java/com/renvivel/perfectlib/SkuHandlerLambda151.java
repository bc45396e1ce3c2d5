/*
 * Stateless Guava Function, one shared INSTANCE, that returns the value of each Map.Entry; it
 * matches the RxJava entry-value mapper except for the interface it implements.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Function;

import java.util.Map;

final class SkuHandlerLambda151 implements Function {
    private static final SkuHandlerLambda151 INSTANCE = new SkuHandlerLambda151();

    private SkuHandlerLambda151() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object entry) {
        return ((Map.Entry) entry).getValue();
    }
}
