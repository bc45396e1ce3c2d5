/*
 * Wraps a Cancelable in a Runnable, so running it calls cancel on the object captured at creation.
 */
package com.renvivel.perfectlib;

final class NailVtoApplierImplLambda1 implements Runnable {
    private final Cancelable cancelable;

    private NailVtoApplierImplLambda1(Cancelable cancelable) {
        this.cancelable = cancelable;
    }

    public static Runnable create(Cancelable cancelable) {
        return new NailVtoApplierImplLambda1(cancelable);
    }

    @Override
    public final void run() {
        this.cancelable.cancel();
    }
}
