/*
 * Consumer that ignores the value it receives and calls SkuHandler.access$51200. It captures no
 * state, so create() returns one shared instance.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class SkuHandlerLambda183 implements Consumer {
    private static final SkuHandlerLambda183 instance = new SkuHandlerLambda183();

    private SkuHandlerLambda183() {
    }

    public static Consumer create() {
        return instance;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        SkuHandler.access$51200();
    }
}
