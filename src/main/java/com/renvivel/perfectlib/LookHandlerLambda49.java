/*
 * RxJava Action that calls onCleared on the ClearCallback captured at creation each time it runs.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class LookHandlerLambda49 implements Action {
    private final LookHandler.ClearCallback callback;

    private LookHandlerLambda49(LookHandler.ClearCallback callback) {
        this.callback = callback;
    }

    public static Action create(LookHandler.ClearCallback callback) {
        return new LookHandlerLambda49(callback);
    }

    @Override
    public final void run() {
        // This runs on whichever thread the surrounding stream invokes the Action from.
        callback.onCleared();
    }
}
