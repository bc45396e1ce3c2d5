/*
 * Shared stateless RxJava Consumer that casts each received object to Throwable and hands it to
 * LookHandler.access$34000. It captures no callback.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class LookHandlerLambda51 implements Consumer {
    private static final LookHandlerLambda51 INSTANCE = new LookHandlerLambda51();

    private LookHandlerLambda51() {
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        LookHandler.access$34000((Throwable) throwable);
    }
}
