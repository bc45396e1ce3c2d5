/*
 * RxJava Function that maps each String element through SkuHandler.access$35900 together with a
 * captured ConcurrentHashMap and two Maps. The delegate gets the ConcurrentHashMap first, then map
 * and map2 in constructor order, then the element; reordering create's parameters would put the
 * Maps in the wrong positions.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class SkuHandlerLambda143 implements Function {
    private final ConcurrentHashMap concurrentHashMap;
    private final Map map;
    private final Map map2;

    private SkuHandlerLambda143(ConcurrentHashMap concurrentHashMap, Map map, Map map2) {
        this.concurrentHashMap = concurrentHashMap;
        this.map = map;
        this.map2 = map2;
    }

    public static Function create(ConcurrentHashMap concurrentHashMap, Map map, Map map2) {
        return new SkuHandlerLambda143(concurrentHashMap, map, map2);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return SkuHandler.access$35900(this.concurrentHashMap, this.map, this.map2, (String) obj);
    }
}
