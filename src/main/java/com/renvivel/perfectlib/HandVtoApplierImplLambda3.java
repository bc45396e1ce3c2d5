/*
 * Consumer that receives a Guava Optional and forwards it to HandVtoApplierImpl.access$32900, with
 * the HandVtoApplierImpl and ApplyCallback captured at creation.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Optional;
import io.reactivex.functions.Consumer;

final class HandVtoApplierImplLambda3 implements Consumer {
    private final HandVtoApplierImpl impl;
    private final HandVtoApplierImpl.ApplyCallback callback;

    private HandVtoApplierImplLambda3(HandVtoApplierImpl impl, HandVtoApplierImpl.ApplyCallback build) {
        this.impl = impl;
        this.callback = build;
    }

    public static Consumer create(HandVtoApplierImpl impl, HandVtoApplierImpl.ApplyCallback applyCallback) {
        return new HandVtoApplierImplLambda3(impl, applyCallback);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The Optional is passed through whole, present or absent. A value that is not an Optional
        // fails the cast with ClassCastException.
        HandVtoApplierImpl.access$32900(this.impl, this.callback, (Optional) obj);
    }
}
