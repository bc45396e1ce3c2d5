/*
 * Adapts a SkuHandler.SyncServerCallback to the ProgressCallback interface. Each onProgressChange
 * value is forwarded unchanged to the callback's progress method.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;

final class SkuHandlerLambda28 implements ProgressCallback {
    private final SkuHandler.SyncServerCallback syncServerCallback;

    private SkuHandlerLambda28(SkuHandler.SyncServerCallback syncServerCallback) {
        this.syncServerCallback = syncServerCallback;
    }

    public static ProgressCallback create(SkuHandler.SyncServerCallback syncServerCallback) {
        return new SkuHandlerLambda28(syncServerCallback);
    }

    @Override
    public void onProgressChange(double progress) {
        // A null callback passed to create is stored as is, and it throws NullPointerException
        // here on the first progress update.
        this.syncServerCallback.progress(progress);
    }
}
