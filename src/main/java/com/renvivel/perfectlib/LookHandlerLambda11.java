/*
 * RxJava error Consumer that casts the received object to Throwable. It passes that Throwable,
 * with the SyncServerCallback captured by create, to LookHandler.access$33600.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class LookHandlerLambda11 implements Consumer {
    private final LookHandler.SyncServerCallback syncServerCallback;

    private LookHandlerLambda11(LookHandler.SyncServerCallback syncServerCallback) {
        this.syncServerCallback = syncServerCallback;
    }

    public static Consumer create(LookHandler.SyncServerCallback syncServerCallback) {
        return new LookHandlerLambda11(syncServerCallback);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        // A non-Throwable argument fails here with ClassCastException before the handler runs.
        LookHandler.access$33600(this.syncServerCallback, (Throwable) throwable);
    }
}
