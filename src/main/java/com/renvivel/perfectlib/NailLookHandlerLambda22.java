package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

/**
 * Stateless RxJava Action that runs NailLookHandler.onClearAllEnded(); one shared instance serves
 * every caller.
 */
final class NailLookHandlerLambda22 implements Action {

    private static final NailLookHandlerLambda22 instance = new NailLookHandlerLambda22();

    private NailLookHandlerLambda22() {}

    public static Action getInstance() {
        return instance;
    }

    @Override
    public final void run() throws Exception {
        NailLookHandler.onClearAllEnded();
    }
}
