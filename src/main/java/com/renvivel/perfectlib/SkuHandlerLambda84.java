/*
 * An RxJava BiConsumer that captures a SkuHandler, a boolean and a Map; on each call it forwards
 * those three, then the HashMap and Sku it receives, to SkuHandler.access$40700, and returns
 * nothing.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.Sku;
import io.reactivex.functions.BiConsumer;

import java.util.HashMap;
import java.util.Map;

final class SkuHandlerLambda84 implements BiConsumer {
    private final SkuHandler handler;
    private final boolean flag;
    private final Map map;

    private SkuHandlerLambda84(SkuHandler skuHandler, boolean flag, Map map) {
        this.handler = skuHandler;
        this.flag = flag;
        this.map = map;
    }

    public static BiConsumer create(SkuHandler skuHandler, boolean flag, Map map) {
        return new SkuHandlerLambda84(skuHandler, flag, map);
    }

    @Override
    public void accept(Object obj, Object sku) throws Exception {
        // The first argument must be a HashMap, not just any Map, or the cast throws
        // ClassCastException.
        SkuHandler.access$40700(this.handler, this.flag, this.map, (HashMap) obj, (Sku) sku);
    }
}
