/*
 * Keeps a sync callback so that an RxJava Action, which receives no item, can pass it to
 * SkuHandler.access$45600 when run.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class SkuHandlerLambda17 implements Action {
    private final SkuHandler.SyncServerCallback syncServerCallback;

    private SkuHandlerLambda17(SkuHandler.SyncServerCallback syncServerCallback) {
        this.syncServerCallback = syncServerCallback;
    }

    public static Action create(SkuHandler.SyncServerCallback syncServerCallback) {
        return new SkuHandlerLambda17(syncServerCallback);
    }

    @Override
    public void run() throws Exception {
        SkuHandler.access$45600(this.syncServerCallback);
    }
}
