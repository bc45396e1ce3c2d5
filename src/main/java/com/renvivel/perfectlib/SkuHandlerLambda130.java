/*
 * RxJava Function that maps each String element to the result of SkuHandler.access$30900 with a
 * captured Map, fixed when create builds the instance.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.Map;

final class SkuHandlerLambda130 implements Function {
    private final Map map;

    private SkuHandlerLambda130(Map map) {
        this.map = map;
    }

    public static Function create(Map map) {
        return new SkuHandlerLambda130(map);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return SkuHandler.access$30900(this.map, (String) obj);
    }
}
