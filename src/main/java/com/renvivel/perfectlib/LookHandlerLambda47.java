/*
 * RxJava Consumer that casts each emitted value to a List and passes it to
 * LookHandler.access$33400, together with the GetLookInfosWithGuidsCallback captured at creation.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.List;

final class LookHandlerLambda47 implements Consumer {
    private final LookHandler.GetLookInfosWithGuidsCallback callback;

    private LookHandlerLambda47(LookHandler.GetLookInfosWithGuidsCallback callback) {
        this.callback = callback;
    }

    public static Consumer create(LookHandler.GetLookInfosWithGuidsCallback callback) {
        return new LookHandlerLambda47(callback);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Input that is not a List throws ClassCastException here.
        LookHandler.access$33400(callback, (List) obj);
    }
}
