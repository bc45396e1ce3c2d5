/*
 * Stateless singleton error Consumer that casts its argument to Throwable and passes it alone to
 * LookHandler.access$36000. A non-Throwable argument throws ClassCastException.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class LookHandlerLambda39 implements Consumer {
    private static final LookHandlerLambda39 instance = new LookHandlerLambda39();

    private LookHandlerLambda39() {
    }

    public static Consumer getInstance() {
        return instance;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        LookHandler.access$36000((Throwable) throwable);
    }
}
