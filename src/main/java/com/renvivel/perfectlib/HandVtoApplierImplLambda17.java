/*
 * Adapts a HandVtoApplierImpl and an EffectIdCallback into a Consumer of errors. Each received
 * Throwable is forwarded, with both captured objects, to HandVtoApplierImpl.access$31200.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class HandVtoApplierImplLambda17 implements Consumer {
    private final HandVtoApplierImpl impl;
    private final HandVtoApplierImpl.EffectIdCallback callback;

    private HandVtoApplierImplLambda17(HandVtoApplierImpl impl, HandVtoApplierImpl.EffectIdCallback build) {
        this.impl = impl;
        this.callback = build;
    }

    public static Consumer create(HandVtoApplierImpl impl, HandVtoApplierImpl.EffectIdCallback effectIdCallback) {
        return new HandVtoApplierImplLambda17(impl, effectIdCallback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // The argument is cast to Throwable, so any other type throws ClassCastException instead
        // of reaching access$31200.
        HandVtoApplierImpl.access$31200(this.impl, this.callback, (Throwable) throwable);
    }
}
