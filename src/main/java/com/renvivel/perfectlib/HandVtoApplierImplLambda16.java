/*
 * Adapts a HandVtoApplierImpl and an EffectIdCallback into a Consumer. Each emitted value is cast
 * to List and passed, with both captured objects, to HandVtoApplierImpl.access$31300.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.List;

final class HandVtoApplierImplLambda16 implements Consumer {
    private final HandVtoApplierImpl impl;
    private final HandVtoApplierImpl.EffectIdCallback callback;

    private HandVtoApplierImplLambda16(HandVtoApplierImpl impl, HandVtoApplierImpl.EffectIdCallback build) {
        this.impl = impl;
        this.callback = build;
    }

    public static Consumer create(HandVtoApplierImpl impl, HandVtoApplierImpl.EffectIdCallback effectIdCallback) {
        return new HandVtoApplierImplLambda16(impl, effectIdCallback);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // If an emitted value is not a List, the cast throws ClassCastException before the forward
        // runs.
        HandVtoApplierImpl.access$31300(this.impl, this.callback, (List) obj);
    }
}
