/*
 * RxJava Consumer that casts each received object to Throwable and forwards it to
 * LookHandler.access$32400, together with the callback captured at creation.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class LookHandlerLambda42 implements Consumer {
    private final LookHandler.CheckNeedToUpdateWithGuidsCallback callback;

    private LookHandlerLambda42(LookHandler.CheckNeedToUpdateWithGuidsCallback callback) {
        this.callback = callback;
    }

    public static Consumer create(LookHandler.CheckNeedToUpdateWithGuidsCallback callback) {
        return new LookHandlerLambda42(callback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // Input that is not a Throwable throws ClassCastException before LookHandler is reached.
        LookHandler.access$32400(callback, (Throwable) throwable);
    }
}
