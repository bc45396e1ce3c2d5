/*
 * A Callable that holds a List and, when called, returns SkuHandler.access$44400's result for it,
 * so that work waits until call runs.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.Callable;

final class SkuHandlerLambda89 implements Callable {
    private final List list;

    private SkuHandlerLambda89(List list) {
        this.list = list;
    }

    public static Callable create(List list) {
        return new SkuHandlerLambda89(list);
    }

    @Override
    public Object call() throws Exception {
        return SkuHandler.access$44400(this.list);
    }
}
