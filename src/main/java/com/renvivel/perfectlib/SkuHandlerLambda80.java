/*
 * A Callable that captures a SkuHandler, a boolean and a List; call passes all three, in that
 * order, to SkuHandler.access$36200 and returns the result.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.Callable;

final class SkuHandlerLambda80 implements Callable {
    private final SkuHandler handler;
    private final boolean flag;
    private final List list;

    private SkuHandlerLambda80(SkuHandler skuHandler, boolean flag, List list) {
        this.handler = skuHandler;
        this.flag = flag;
        this.list = list;
    }

    public static Callable create(SkuHandler skuHandler, boolean flag, List list) {
        return new SkuHandlerLambda80(skuHandler, flag, list);
    }

    @Override
    public Object call() throws Exception {
        // The List is held by reference, so changes made to it before call runs are visible to the
        // handler.
        return SkuHandler.access$36200(this.handler, this.flag, this.list);
    }
}
