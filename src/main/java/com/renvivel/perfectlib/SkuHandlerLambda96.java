/*
 * A stateless RxJava Consumer shared as one static instance. Accept ignores its argument entirely
 * and only calls SkuHandler.access$50100.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class SkuHandlerLambda96 implements Consumer {
    private static final SkuHandlerLambda96 instance = new SkuHandlerLambda96();

    private SkuHandlerLambda96() {
    }

    public static Consumer create() {
        return instance;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        SkuHandler.access$50100();
    }
}
