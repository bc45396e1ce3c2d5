/*
 * Defers a call to NailVtoApplierImpl.access$34700, using the applier, error and apply callback
 * fixed at creation.
 */
package com.renvivel.perfectlib;

final class NailVtoApplierImplLambda19 implements Runnable {
    private final NailVtoApplierImpl applier;
    private final Throwable error;
    private final NailVtoApplier.ApplyCallback callback;

    private NailVtoApplierImplLambda19(NailVtoApplierImpl nailVtoApplierImpl, Throwable th, NailVtoApplier.ApplyCallback applyCallback) {
        this.applier = nailVtoApplierImpl;
        this.error = th;
        this.callback = applyCallback;
    }

    /**
     * This factory is the only way to build one, since the constructor is private. Each run passes
     * these same three references, in error-then-callback order.
     */
    public static Runnable create(NailVtoApplierImpl nailVtoApplierImpl, Throwable th, NailVtoApplier.ApplyCallback applyCallback) {
        return new NailVtoApplierImplLambda19(nailVtoApplierImpl, th, applyCallback);
    }

    @Override
    public final void run() {
        NailVtoApplierImpl.access$34700(this.applier, this.error, this.callback);
    }
}
