/*
 * RxJava Function that maps each incoming List through SkuHandler.access$34200 along with four
 * captured containers. The references are stored as given, so every apply call passes the same
 * Collection, Map, ConcurrentHashMap and second Map.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class SkuHandlerLambda139 implements Function {
    private final Collection collection;
    private final Map map;
    private final ConcurrentHashMap concurrentHashMap;
    private final Map map2;

    private SkuHandlerLambda139(Collection collection, Map map, ConcurrentHashMap concurrentHashMap, Map map2) {
        this.collection = collection;
        this.map = map;
        this.concurrentHashMap = concurrentHashMap;
        this.map2 = map2;
    }

    public static Function create(Collection collection, Map map, ConcurrentHashMap concurrentHashMap, Map map2) {
        return new SkuHandlerLambda139(collection, map, concurrentHashMap, map2);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // The delegate receives the captured values first, in field order, and the List element
        // last.
        return SkuHandler.access$34200(this.collection, this.map, this.concurrentHashMap, this.map2, (List) obj);
    }
}
