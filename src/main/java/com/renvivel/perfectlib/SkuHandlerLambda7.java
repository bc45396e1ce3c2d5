/*
 * A shared, stateless RxJava Consumer that casts each received value to Boolean and passes it to
 * SkuHandler.access$41300.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class SkuHandlerLambda7 implements Consumer {
    private static final SkuHandlerLambda7 instance = new SkuHandlerLambda7();

    private SkuHandlerLambda7() {
    }

    public static Consumer instance() {
        return instance;
    }

    @Override
    public void accept(Object obj) throws Exception {
        SkuHandler.access$41300((Boolean) obj);
    }
}
