package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

/**
 * Wraps a sync callback in an RxJava Consumer; accept casts the received value to Throwable and
 * passes both to SkuHandler.access$45700.
 */
final class SkuHandlerLambda18 implements Consumer {
    private final SkuHandler.SyncServerCallback syncServerCallback;

    private SkuHandlerLambda18(SkuHandler.SyncServerCallback syncServerCallback) {
        this.syncServerCallback = syncServerCallback;
    }

    public static Consumer create(SkuHandler.SyncServerCallback syncServerCallback) {
        return new SkuHandlerLambda18(syncServerCallback);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        // Any value that is not a Throwable throws ClassCastException before the call.
        SkuHandler.access$45700(this.syncServerCallback, (Throwable) throwable);
    }
}
