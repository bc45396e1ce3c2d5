/*
 * The error counterpart for a GetProductInfosWithGuidsCallback: each received object is cast to
 * Throwable and forwarded with the stored callback to SkuHandler.access$39000.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class SkuHandlerLambda74 implements Consumer {
    private final SkuHandler.GetProductInfosWithGuidsCallback callback;

    private SkuHandlerLambda74(SkuHandler.GetProductInfosWithGuidsCallback getProductInfosWithGuidsCallback) {
        this.callback = getProductInfosWithGuidsCallback;
    }

    public static Consumer create(SkuHandler.GetProductInfosWithGuidsCallback getProductInfosWithGuidsCallback) {
        return new SkuHandlerLambda74(getProductInfosWithGuidsCallback);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        // Exceptions thrown by the handler are not caught here and propagate out of accept.
        SkuHandler.access$39000(this.callback, (Throwable) throwable);
    }
}
