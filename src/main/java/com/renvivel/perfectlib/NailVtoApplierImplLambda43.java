/*
 * Bundles a NailVtoApplierImpl, a Throwable and an ApplyCallback into a Runnable. Its run method
 * hands all three to NailVtoApplierImpl.access$32900, letting the error be delivered to the apply
 * callback whenever the Runnable is executed.
 */
package com.renvivel.perfectlib;

final class NailVtoApplierImplLambda43 implements Runnable {
    private final NailVtoApplierImpl nailVtoApplierImpl;
    private final Throwable throwable;
    private final NailVtoApplier.ApplyCallback applyCallback;

    private NailVtoApplierImplLambda43(NailVtoApplierImpl nailVtoApplierImpl, Throwable throwable, NailVtoApplier.ApplyCallback applyCallback) {
        this.nailVtoApplierImpl = nailVtoApplierImpl;
        this.throwable = throwable;
        this.applyCallback = applyCallback;
    }

    /**
     * A new instance is made on each call; the captured values stay fixed for that instance.
     */
    public static Runnable create(NailVtoApplierImpl nailVtoApplierImpl, Throwable throwable, NailVtoApplier.ApplyCallback applyCallback) {
        return new NailVtoApplierImplLambda43(nailVtoApplierImpl, throwable, applyCallback);
    }

    @Override
    public final void run() {
        NailVtoApplierImpl.access$32900(this.nailVtoApplierImpl, this.throwable, this.applyCallback);
    }
}
