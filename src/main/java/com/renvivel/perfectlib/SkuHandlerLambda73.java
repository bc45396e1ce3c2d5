/*
 * An RxJava Consumer for successful results: it holds a GetProductInfosWithGuidsCallback and
 * passes each received List, cast from Object, together with that callback to
 * SkuHandler.access$39100.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.List;

final class SkuHandlerLambda73 implements Consumer {
    private final SkuHandler.GetProductInfosWithGuidsCallback callback;

    private SkuHandlerLambda73(SkuHandler.GetProductInfosWithGuidsCallback getProductInfosWithGuidsCallback) {
        this.callback = getProductInfosWithGuidsCallback;
    }

    public static Consumer create(SkuHandler.GetProductInfosWithGuidsCallback getProductInfosWithGuidsCallback) {
        return new SkuHandlerLambda73(getProductInfosWithGuidsCallback);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The list is forwarded as received, not copied, so the handler sees the same instance
        // that arrived here.
        SkuHandler.access$39100(this.callback, (List) obj);
    }
}
