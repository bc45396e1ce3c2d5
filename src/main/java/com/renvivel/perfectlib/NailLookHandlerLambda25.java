/*
 * Runnable shared as one stateless instance; each run calls NailLookHandler.clearAllLooks(), and
 * the instance captures nothing, so reuse is harmless.
 */
package com.renvivel.perfectlib;

final class NailLookHandlerLambda25 implements Runnable {

    private static final NailLookHandlerLambda25 instance = new NailLookHandlerLambda25();

    private NailLookHandlerLambda25() {}

    public static Runnable getInstance() {
        return instance;
    }

    @Override
    public final void run() {
        NailLookHandler.clearAllLooks();
    }
}
