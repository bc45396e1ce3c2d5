/*
 * An RxJava Function that carries two Maps fixed at creation; for each SkuEntry it receives, it
 * calls SkuHandler.access$35800 with both Maps and the entry, then returns the result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.SkuEntry;
import io.reactivex.functions.Function;

import java.util.Map;

final class SkuHandlerLambda65 implements Function {
    private final Map firstMap;
    private final Map secondMap;

    private SkuHandlerLambda65(Map map, Map map2) {
        this.firstMap = map;
        this.secondMap = map2;
    }

    public static Function create(Map map, Map map2) {
        return new SkuHandlerLambda65(map, map2);
    }

    @Override
    public Object apply(Object skuEntry) throws Exception {
        // The argument order matters: firstMap, then secondMap, then the entry, which is the same
        // order create takes its Maps.
        return SkuHandler.access$35800(this.firstMap, this.secondMap, (SkuEntry) skuEntry);
    }
}
