/*
 * RxJava Consumer that casts each received object to Throwable and forwards it to
 * LookHandler.access$33300, together with the captured GetLookInfosWithGuidsCallback.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class LookHandlerLambda48 implements Consumer {
    private final LookHandler.GetLookInfosWithGuidsCallback callback;

    private LookHandlerLambda48(LookHandler.GetLookInfosWithGuidsCallback callback) {
        this.callback = callback;
    }

    public static Consumer create(LookHandler.GetLookInfosWithGuidsCallback callback) {
        return new LookHandlerLambda48(callback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // Input that is not a Throwable fails the cast with ClassCastException.
        LookHandler.access$33300(callback, (Throwable) throwable);
    }
}
