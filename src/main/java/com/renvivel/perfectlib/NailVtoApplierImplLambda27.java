/*
 * Defers a call to NailVtoApplierImpl.access$33100, carrying an applier, an error and an
 * EffectIdCallback rather than an apply callback.
 */
package com.renvivel.perfectlib;

final class NailVtoApplierImplLambda27 implements Runnable {
    private final NailVtoApplierImpl applier;
    private final Throwable error;
    private final NailVtoApplier.EffectIdCallback callback;

    private NailVtoApplierImplLambda27(NailVtoApplierImpl nailVtoApplierImpl, Throwable th, NailVtoApplier.EffectIdCallback effectIdCallback) {
        this.applier = nailVtoApplierImpl;
        this.error = th;
        this.callback = effectIdCallback;
    }

    /**
     * The three values are fixed here, since the constructor is private and the fields are final.
     * Each run passes the error before the callback.
     */
    public static Runnable create(NailVtoApplierImpl nailVtoApplierImpl, Throwable th, NailVtoApplier.EffectIdCallback effectIdCallback) {
        return new NailVtoApplierImplLambda27(nailVtoApplierImpl, th, effectIdCallback);
    }

    @Override
    public final void run() {
        NailVtoApplierImpl.access$33100(this.applier, this.error, this.callback);
    }
}
