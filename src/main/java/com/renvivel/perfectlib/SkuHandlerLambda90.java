/*
 * Adapts a captured list into an RxJava Function: each apply casts its input to a Map and returns
 * SkuHandler.access$32600 called with that list and the map.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

final class SkuHandlerLambda90 implements Function {
    private final List list;

    private SkuHandlerLambda90(List list) {
        this.list = list;
    }

    public static Function create(List list) {
        return new SkuHandlerLambda90(list);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return SkuHandler.access$32600(this.list, (Map) obj);
    }
}
