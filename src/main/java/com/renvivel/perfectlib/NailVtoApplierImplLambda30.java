/*
 * Handles errors as a Consumer for the EffectIdCallback path. Each Throwable goes to
 * NailVtoApplierImpl.access$32000 with the captured applier and callback.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class NailVtoApplierImplLambda30 implements Consumer {
    private final NailVtoApplierImpl applier;
    private final NailVtoApplier.EffectIdCallback callback;

    private NailVtoApplierImplLambda30(NailVtoApplierImpl nailVtoApplierImpl, NailVtoApplier.EffectIdCallback effectIdCallback) {
        this.applier = nailVtoApplierImpl;
        this.callback = effectIdCallback;
    }

    public static Consumer create(NailVtoApplierImpl nailVtoApplierImpl, NailVtoApplier.EffectIdCallback effectIdCallback) {
        return new NailVtoApplierImplLambda30(nailVtoApplierImpl, effectIdCallback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // A non-Throwable value fails this cast with ClassCastException. When the cast succeeds,
        // the callback is passed before the Throwable.
        NailVtoApplierImpl.access$32000(this.applier, this.callback, (Throwable) throwable);
    }
}
