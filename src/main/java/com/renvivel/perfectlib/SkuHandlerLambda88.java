/*
 * An error-side RxJava Consumer that holds a GetSkuSetInfosWithGuidsCallback; each received object
 * is cast to Throwable and passed with that callback to SkuHandler.access$39400.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class SkuHandlerLambda88 implements Consumer {
    private final SkuHandler.GetSkuSetInfosWithGuidsCallback callback;

    private SkuHandlerLambda88(SkuHandler.GetSkuSetInfosWithGuidsCallback getSkuSetInfosWithGuidsCallback) {
        this.callback = getSkuSetInfosWithGuidsCallback;
    }

    public static Consumer create(SkuHandler.GetSkuSetInfosWithGuidsCallback getSkuSetInfosWithGuidsCallback) {
        return new SkuHandlerLambda88(getSkuSetInfosWithGuidsCallback);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        // Casting anything other than a Throwable throws ClassCastException here.
        SkuHandler.access$39400(this.callback, (Throwable) throwable);
    }
}
