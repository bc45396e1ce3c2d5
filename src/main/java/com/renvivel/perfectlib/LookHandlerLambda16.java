/*
 * Stateless shared Callable whose call() returns whatever LookHandler.access$36400 returns.
 * Nothing runs until call() is invoked.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class LookHandlerLambda16 implements Callable {
    private static final LookHandlerLambda16 instance = new LookHandlerLambda16();

    private LookHandlerLambda16() {
    }

    public static Callable getInstance() {
        return instance;
    }

    @Override
    public Object call() throws Exception {
        return LookHandler.access$36400();
    }
}
