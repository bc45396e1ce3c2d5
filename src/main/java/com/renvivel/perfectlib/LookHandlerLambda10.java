/*
 * RxJava Consumer that ignores the value it receives and calls LookHandler.access$33500 with the
 * SyncServerCallback captured at creation. Each call to create builds a fresh instance bound to
 * one callback.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class LookHandlerLambda10 implements Consumer {
    private final LookHandler.SyncServerCallback syncServerCallback;

    private LookHandlerLambda10(LookHandler.SyncServerCallback syncServerCallback) {
        this.syncServerCallback = syncServerCallback;
    }

    public static Consumer create(LookHandler.SyncServerCallback syncServerCallback) {
        return new LookHandlerLambda10(syncServerCallback);
    }

    @Override
    public void accept(Object obj) throws Exception {
        LookHandler.access$33500(this.syncServerCallback);
    }
}
