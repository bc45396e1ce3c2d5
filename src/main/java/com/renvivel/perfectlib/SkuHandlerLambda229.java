/*
 * Stateless RxJava Consumer with one shared instance. Each Boolean it receives goes to
 * SkuHandler.access$49700, with no other arguments.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class SkuHandlerLambda229 implements Consumer {
    private static final SkuHandlerLambda229 instance = new SkuHandlerLambda229();

    private SkuHandlerLambda229() {
    }

    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(Object obj) throws Exception {
        SkuHandler.access$49700((Boolean) obj);
    }
}
