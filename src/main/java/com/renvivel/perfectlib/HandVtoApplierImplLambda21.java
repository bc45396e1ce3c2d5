/*
 * Error-side Consumer for the ApplyCallback path. Each Throwable it accepts is forwarded, with the
 * captured HandVtoApplierImpl and ApplyCallback, to HandVtoApplierImpl.access$31100.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class HandVtoApplierImplLambda21 implements Consumer {
    private final HandVtoApplierImpl impl;
    private final HandVtoApplierImpl.ApplyCallback callback;

    private HandVtoApplierImplLambda21(HandVtoApplierImpl impl, HandVtoApplierImpl.ApplyCallback build) {
        this.impl = impl;
        this.callback = build;
    }

    public static Consumer create(HandVtoApplierImpl impl, HandVtoApplierImpl.ApplyCallback applyCallback) {
        return new HandVtoApplierImplLambda21(impl, applyCallback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // A non-Throwable argument fails the cast with ClassCastException, and access$31100 is
        // never called for it.
        HandVtoApplierImpl.access$31100(this.impl, this.callback, (Throwable) throwable);
    }
}
