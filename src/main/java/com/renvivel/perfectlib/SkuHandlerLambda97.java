/*
 * A stateless RxJava Consumer shared as one static instance. Accept casts its argument to
 * Throwable and passes it to SkuHandler.access$48300.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class SkuHandlerLambda97 implements Consumer {
    private static final SkuHandlerLambda97 instance = new SkuHandlerLambda97();

    private SkuHandlerLambda97() {
    }

    public static Consumer create() {
        return instance;
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        SkuHandler.access$48300((Throwable) throwable);
    }
}
