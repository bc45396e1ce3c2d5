/*
 * Consumer that forwards each emitted Guava Optional to HandVtoApplierImpl.access$32600, with the
 * HandVtoApplierImpl and ApplyCallback captured by create.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Optional;
import io.reactivex.functions.Consumer;

final class HandVtoApplierImplLambda7 implements Consumer {
    private final HandVtoApplierImpl impl;
    private final HandVtoApplierImpl.ApplyCallback callback;

    private HandVtoApplierImplLambda7(HandVtoApplierImpl impl, HandVtoApplierImpl.ApplyCallback build) {
        this.impl = impl;
        this.callback = build;
    }

    public static Consumer create(HandVtoApplierImpl impl, HandVtoApplierImpl.ApplyCallback applyCallback) {
        return new HandVtoApplierImplLambda7(impl, applyCallback);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The Optional is not unwrapped here, so absent values reach access$32600 too. Input that
        // is not an Optional throws ClassCastException at the cast.
        HandVtoApplierImpl.access$32600(this.impl, this.callback, (Optional) obj);
    }
}
