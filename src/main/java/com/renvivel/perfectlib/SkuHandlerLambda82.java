/*
 * An error-side RxJava Consumer bound to a GetSkuInfosWithGuidsCallback; each received object is
 * cast to Throwable and passed with that callback to SkuHandler.access$39200.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class SkuHandlerLambda82 implements Consumer {
    private final SkuHandler.GetSkuInfosWithGuidsCallback callback;

    private SkuHandlerLambda82(SkuHandler.GetSkuInfosWithGuidsCallback getSkuInfosWithGuidsCallback) {
        this.callback = getSkuInfosWithGuidsCallback;
    }

    public static Consumer create(SkuHandler.GetSkuInfosWithGuidsCallback getSkuInfosWithGuidsCallback) {
        return new SkuHandlerLambda82(getSkuInfosWithGuidsCallback);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        // Any exception thrown by the handler propagates out of accept uncaught.
        SkuHandler.access$39200(this.callback, (Throwable) throwable);
    }
}
