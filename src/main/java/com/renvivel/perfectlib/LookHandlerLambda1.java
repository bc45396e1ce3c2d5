/*
 * Stateless shared Callable whose call() returns whatever LookHandler.access$36500 returns. It
 * takes no arguments, so the single instance can be handed out repeatedly.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class LookHandlerLambda1 implements Callable {
    private static final LookHandlerLambda1 instance = new LookHandlerLambda1();

    private LookHandlerLambda1() {
    }

    public static Callable getInstance() {
        return instance;
    }

    @Override
    public Object call() throws Exception {
        return LookHandler.access$36500();
    }
}
