/*
 * An RxJava Function that holds a List and two Maps captured at creation; each incoming
 * ConcurrentHashMap is passed as the last argument, after those three, to SkuHandler.access$34300,
 * and that call's result is returned.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class SkuHandlerLambda70 implements Function {
    private final List list;
    private final Map firstMap;
    private final Map secondMap;

    private SkuHandlerLambda70(List list, Map map, Map map2) {
        this.list = list;
        this.firstMap = map;
        this.secondMap = map2;
    }

    public static Function create(List list, Map map, Map map2) {
        return new SkuHandlerLambda70(list, map, map2);
    }

    @Override
    public Object apply(Object concurrentHashMap) throws Exception {
        // The captured List and Maps are references, not copies, so each apply sees their contents
        // as they are at call time.
        return SkuHandler.access$34300(this.list, this.firstMap, this.secondMap, (ConcurrentHashMap) concurrentHashMap);
    }
}
