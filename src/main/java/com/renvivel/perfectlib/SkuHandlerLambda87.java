/*
 * A success-side RxJava Consumer that holds a GetSkuSetInfosWithGuidsCallback; each received List
 * is cast and handed with that callback to SkuHandler.access$39500.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.List;

final class SkuHandlerLambda87 implements Consumer {
    private final SkuHandler.GetSkuSetInfosWithGuidsCallback callback;

    private SkuHandlerLambda87(SkuHandler.GetSkuSetInfosWithGuidsCallback getSkuSetInfosWithGuidsCallback) {
        this.callback = getSkuSetInfosWithGuidsCallback;
    }

    public static Consumer create(SkuHandler.GetSkuSetInfosWithGuidsCallback getSkuSetInfosWithGuidsCallback) {
        return new SkuHandlerLambda87(getSkuSetInfosWithGuidsCallback);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The list reaches the handler as the same instance that was received, without copying.
        SkuHandler.access$39500(this.callback, (List) obj);
    }
}
