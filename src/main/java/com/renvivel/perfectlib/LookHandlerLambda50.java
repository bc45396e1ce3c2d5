/*
 * Shared stateless RxJava Action whose run calls LookHandler.onClearAllEnded. Unlike a Runnable,
 * its run may throw a checked exception into the stream.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class LookHandlerLambda50 implements Action {
    private static final LookHandlerLambda50 INSTANCE = new LookHandlerLambda50();

    private LookHandlerLambda50() {
    }

    public static Action getInstance() {
        return INSTANCE;
    }

    @Override
    public final void run() throws Exception {
        LookHandler.onClearAllEnded();
    }
}
