/*
 * RxJava Action that calls onComplete on the DeleteLooksCallback captured by create each time it
 * runs. A null callback is accepted by create and fails with NullPointerException only at run
 * time.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class LookHandlerLambda37 implements Action {
    private final LookHandler.DeleteLooksCallback deleteLooksCallback;

    private LookHandlerLambda37(LookHandler.DeleteLooksCallback deleteLooksCallback) {
        this.deleteLooksCallback = deleteLooksCallback;
    }

    public static Action create(LookHandler.DeleteLooksCallback deleteLooksCallback) {
        return new LookHandlerLambda37(deleteLooksCallback);
    }

    @Override
    public void run() {
        this.deleteLooksCallback.onComplete();
    }
}
