/*
 * Captures a list in a Callable. Each call returns SkuHandler.access$36700 of that same list, so
 * the work happens when call runs, not at creation.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.Callable;

final class SkuHandlerLambda99 implements Callable {
    private final List list;

    private SkuHandlerLambda99(List list) {
        this.list = list;
    }

    public static Callable create(List list) {
        return new SkuHandlerLambda99(list);
    }

    @Override
    public final Object call() throws Exception {
        return SkuHandler.access$36700(this.list);
    }
}
