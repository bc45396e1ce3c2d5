/*
 * Runnable that cancels the Cancelable passed to create when it runs; create builds a new instance
 * for each Cancelable.
 */
package com.renvivel.perfectlib;

final class NailLookHandlerLambda29 implements Runnable {

    private final Cancelable cancelable;

    private NailLookHandlerLambda29(Cancelable cancelable) {
        this.cancelable = cancelable;
    }

    public static Runnable create(Cancelable cancelable) {
        return new NailLookHandlerLambda29(cancelable);
    }

    @Override
    public final void run() {
        this.cancelable.cancel();
    }
}
