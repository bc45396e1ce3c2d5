/*
 * An RxJava Consumer bound to a Map and a CheckNeedToUpdateWithGuidsCallback; each received item
 * is ignored, and SkuHandler.access$42000 is called with the stored Map and callback.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class SkuHandlerLambda71 implements Consumer {
    private final Map map;
    private final SkuHandler.CheckNeedToUpdateWithGuidsCallback callback;

    private SkuHandlerLambda71(Map map, SkuHandler.CheckNeedToUpdateWithGuidsCallback checkNeedToUpdateWithGuidsCallback) {
        this.map = map;
        this.callback = checkNeedToUpdateWithGuidsCallback;
    }

    public static Consumer create(Map map, SkuHandler.CheckNeedToUpdateWithGuidsCallback checkNeedToUpdateWithGuidsCallback) {
        return new SkuHandlerLambda71(map, checkNeedToUpdateWithGuidsCallback);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Because the incoming value is dropped, repeated emissions repeat the same call with the
        // same Map reference and the same callback.
        SkuHandler.access$42000(this.map, this.callback);
    }
}
