/*
 * Shared stateless Runnable that calls LookHandler.resetAll each time it is run, for use wherever
 * a plain Runnable is expected.
 */
package com.renvivel.perfectlib;

final class LookHandlerLambda53 implements Runnable {
    private static final LookHandlerLambda53 INSTANCE = new LookHandlerLambda53();

    private LookHandlerLambda53() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public final void run() {
        LookHandler.resetAll();
    }
}
