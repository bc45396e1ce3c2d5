/*
 * A success-side RxJava Consumer bound to a GetSkuInfosWithGuidsCallback; each received List is
 * cast and forwarded with that callback to SkuHandler.access$39300.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.List;

final class SkuHandlerLambda81 implements Consumer {
    private final SkuHandler.GetSkuInfosWithGuidsCallback callback;

    private SkuHandlerLambda81(SkuHandler.GetSkuInfosWithGuidsCallback getSkuInfosWithGuidsCallback) {
        this.callback = getSkuInfosWithGuidsCallback;
    }

    public static Consumer create(SkuHandler.GetSkuInfosWithGuidsCallback getSkuInfosWithGuidsCallback) {
        return new SkuHandlerLambda81(getSkuInfosWithGuidsCallback);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // A non-List value fails the cast with ClassCastException before the handler is reached.
        SkuHandler.access$39300(this.callback, (List) obj);
    }
}
