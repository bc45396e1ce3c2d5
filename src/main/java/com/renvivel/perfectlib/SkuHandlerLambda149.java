/*
 * RxJava Function that maps each List element through SkuHandler.access$31800 with a captured
 * SkuHandler, two Maps and a flag.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

final class SkuHandlerLambda149 implements Function {
    private final SkuHandler skuHandler;
    private final boolean flag;
    private final Map map;
    private final Map map2;

    /**
     * The flag is the last constructor parameter but is assigned first. Field order has no effect,
     * and apply passes map, map2 and then flag, matching create.
     */
    private SkuHandlerLambda149(SkuHandler skuHandler, Map map, Map map2, boolean flag) {
        this.skuHandler = skuHandler;
        this.flag = flag;
        this.map = map;
        this.map2 = map2;
    }

    public static Function create(SkuHandler skuHandler, Map map, Map map2, boolean flag) {
        return new SkuHandlerLambda149(skuHandler, map, map2, flag);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return SkuHandler.access$31800(this.skuHandler, this.map, this.map2, this.flag, (List) obj);
    }
}
