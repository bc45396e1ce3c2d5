/*
 * A shared, stateless RxJava Consumer for errors: it casts the received object to Throwable and
 * passes it to SkuHandler.access$49800.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class SkuHandlerLambda61 implements Consumer {
    private static final SkuHandlerLambda61 instance = new SkuHandlerLambda61();

    private SkuHandlerLambda61() {
    }

    public static Consumer instance() {
        return instance;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        SkuHandler.access$49800((Throwable) throwable);
    }
}
