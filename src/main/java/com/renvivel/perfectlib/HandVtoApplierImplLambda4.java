/*
 * Error Consumer paired with an ApplyCallback. Each Throwable it accepts goes to
 * HandVtoApplierImpl.access$33000, along with the captured HandVtoApplierImpl and callback.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class HandVtoApplierImplLambda4 implements Consumer {
    private final HandVtoApplierImpl impl;
    private final HandVtoApplierImpl.ApplyCallback callback;

    private HandVtoApplierImplLambda4(HandVtoApplierImpl impl, HandVtoApplierImpl.ApplyCallback build) {
        this.impl = impl;
        this.callback = build;
    }

    public static Consumer create(HandVtoApplierImpl impl, HandVtoApplierImpl.ApplyCallback applyCallback) {
        return new HandVtoApplierImplLambda4(impl, applyCallback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // Only Throwable arguments pass the cast; anything else throws ClassCastException.
        HandVtoApplierImpl.access$33000(this.impl, this.callback, (Throwable) throwable);
    }
}
