/*
 * Error Consumer for an ApplyCallback. Each Throwable is handed to
 * HandVtoApplierImpl.access$32700, together with the captured HandVtoApplierImpl and
 * ApplyCallback.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class HandVtoApplierImplLambda8 implements Consumer {
    private final HandVtoApplierImpl impl;
    private final HandVtoApplierImpl.ApplyCallback callback;

    private HandVtoApplierImplLambda8(HandVtoApplierImpl impl, HandVtoApplierImpl.ApplyCallback build) {
        this.impl = impl;
        this.callback = build;
    }

    public static Consumer create(HandVtoApplierImpl impl, HandVtoApplierImpl.ApplyCallback applyCallback) {
        return new HandVtoApplierImplLambda8(impl, applyCallback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // The cast to Throwable throws ClassCastException for any other argument, so such input
        // never reaches access$32700.
        HandVtoApplierImpl.access$32700(this.impl, this.callback, (Throwable) throwable);
    }
}
