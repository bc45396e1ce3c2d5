package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

/**
 * Stateless RxJava Consumer that casts each item to Throwable and passes it to
 * NailLookHandler.onClearAllFailed.
 */
final class NailLookHandlerLambda23 implements Consumer {

    private static final NailLookHandlerLambda23 instance = new NailLookHandlerLambda23();

    private NailLookHandlerLambda23() {}

    public static Consumer getInstance() {
        return instance;
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        NailLookHandler.onClearAllFailed((Throwable) throwable);
    }
}
