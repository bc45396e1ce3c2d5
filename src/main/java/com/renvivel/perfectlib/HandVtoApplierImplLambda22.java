/*
 * Binds a HandVtoApplierImpl, a Throwable and a ProductIdCallback into a Runnable that, when run,
 * passes all three to HandVtoApplierImpl.access$31900.
 */
package com.renvivel.perfectlib;

final class HandVtoApplierImplLambda22 implements Runnable {
    private final HandVtoApplierImpl impl;
    private final Throwable throwable;
    private final HandVtoApplierImpl.ProductIdCallback callback;

    private HandVtoApplierImplLambda22(HandVtoApplierImpl impl, Throwable throwable, HandVtoApplierImpl.ProductIdCallback build) {
        this.impl = impl;
        this.throwable = throwable;
        this.callback = build;
    }

    /**
     * The Throwable is captured here, at creation. The Runnable can be scheduled and run later,
     * and each run forwards that same error.
     */
    public static Runnable create(HandVtoApplierImpl impl, Throwable throwable, HandVtoApplierImpl.ProductIdCallback productIdCallback) {
        return new HandVtoApplierImplLambda22(impl, throwable, productIdCallback);
    }

    @Override
    public final void run() {
        HandVtoApplierImpl.access$31900(this.impl, this.throwable, this.callback);
    }
}
