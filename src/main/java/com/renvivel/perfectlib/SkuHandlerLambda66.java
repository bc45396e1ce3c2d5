/*
 * An RxJava Consumer that captures a Map and a CheckNeedToUpdateWithGuidsCallback; whenever it
 * receives an item, it discards that item and calls SkuHandler.access$46600 with the captured
 * pair.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class SkuHandlerLambda66 implements Consumer {
    private final Map map;
    private final SkuHandler.CheckNeedToUpdateWithGuidsCallback callback;

    private SkuHandlerLambda66(Map map, SkuHandler.CheckNeedToUpdateWithGuidsCallback checkNeedToUpdateWithGuidsCallback) {
        this.map = map;
        this.callback = checkNeedToUpdateWithGuidsCallback;
    }

    public static Consumer create(Map map, SkuHandler.CheckNeedToUpdateWithGuidsCallback checkNeedToUpdateWithGuidsCallback) {
        return new SkuHandlerLambda66(map, checkNeedToUpdateWithGuidsCallback);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The received object is unused; only the stored map and callback reach the handler, with
        // the Map as it stands at call time.
        SkuHandler.access$46600(this.map, this.callback);
    }
}
