/*
 * Unlike the shared stateless instances, each object is built by create around one
 * CheckNeedToUpdateCallback, so every subscription reports to its own callback.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

/**
 * RxJava Consumer that passes each Throwable, together with the captured callback, to
 * NailLookHandler.reportNeedToUpdateFailure.
 */
final class NailLookHandlerLambda3 implements Consumer {

    private final LookHandler.CheckNeedToUpdateCallback callback;

    private NailLookHandlerLambda3(LookHandler.CheckNeedToUpdateCallback callback) {
        this.callback = callback;
    }

    public static Consumer create(LookHandler.CheckNeedToUpdateCallback callback) {
        return new NailLookHandlerLambda3(callback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // A non-Throwable argument fails the cast with ClassCastException before the callback is
        // reached.
        NailLookHandler.reportNeedToUpdateFailure(this.callback, (Throwable) throwable);
    }
}
