/*
 * Stateless BiFunction shared through one static instance: apply casts both arguments to Map and
 * returns what SkuHandler.access$44500 returns for them.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.BiFunction;

import java.util.Map;

final class SkuHandlerLambda173 implements BiFunction {
    private static final SkuHandlerLambda173 instance = new SkuHandlerLambda173();

    private SkuHandlerLambda173() {
    }

    public static BiFunction instance() {
        return instance;
    }

    @Override
    public Object apply(Object obj, Object obj2) throws Exception {
        return SkuHandler.access$44500((Map) obj, (Map) obj2);
    }
}
