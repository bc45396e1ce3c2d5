/*
 * Stateless RxJava Consumer with one shared instance. Each Boolean it receives goes to
 * SkuHandler.access$48100, with no other arguments.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class SkuHandlerLambda224 implements Consumer {
    private static final SkuHandlerLambda224 instance = new SkuHandlerLambda224();

    private SkuHandlerLambda224() {
    }

    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(Object obj) throws Exception {
        SkuHandler.access$48100((Boolean) obj);
    }
}
