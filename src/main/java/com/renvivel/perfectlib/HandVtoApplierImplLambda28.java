/*
 * Consumer that casts each accepted value to Throwable and passes it to
 * HandVtoApplierImpl.access$31600, together with the HandVtoApplierImpl captured by create. No
 * callback object takes part in this forward.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class HandVtoApplierImplLambda28 implements Consumer {
    private final HandVtoApplierImpl impl;

    private HandVtoApplierImplLambda28(HandVtoApplierImpl impl) {
        this.impl = impl;
    }

    public static Consumer create(HandVtoApplierImpl impl) {
        return new HandVtoApplierImplLambda28(impl);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        HandVtoApplierImpl.access$31600(this.impl, (Throwable) throwable);
    }
}
