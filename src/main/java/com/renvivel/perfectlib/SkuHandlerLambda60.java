/*
 * A shared, stateless RxJava Consumer that ignores the value it receives and only triggers
 * SkuHandler.access$50600; the item is never inspected or cast.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class SkuHandlerLambda60 implements Consumer {
    private static final SkuHandlerLambda60 instance = new SkuHandlerLambda60();

    private SkuHandlerLambda60() {
    }

    public static Consumer instance() {
        return instance;
    }

    @Override
    public void accept(Object obj) throws Exception {
        SkuHandler.access$50600();
    }
}
