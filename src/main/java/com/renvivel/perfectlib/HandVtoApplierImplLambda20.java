/*
 * Turns an emitted Guava Optional into a call to HandVtoApplierImpl.access$31000, together with
 * the HandVtoApplierImpl and ApplyCallback captured when create ran.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Optional;
import io.reactivex.functions.Consumer;

final class HandVtoApplierImplLambda20 implements Consumer {
    private final HandVtoApplierImpl impl;
    private final HandVtoApplierImpl.ApplyCallback callback;

    private HandVtoApplierImplLambda20(HandVtoApplierImpl impl, HandVtoApplierImpl.ApplyCallback build) {
        this.impl = impl;
        this.callback = build;
    }

    public static Consumer create(HandVtoApplierImpl impl, HandVtoApplierImpl.ApplyCallback applyCallback) {
        return new HandVtoApplierImplLambda20(impl, applyCallback);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The value is cast to Optional and forwarded whole, so an absent value still reaches
        // access$31000 and is not unwrapped here.
        HandVtoApplierImpl.access$31000(this.impl, this.callback, (Optional) obj);
    }
}
