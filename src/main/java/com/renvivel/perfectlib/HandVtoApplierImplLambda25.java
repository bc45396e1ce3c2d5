/*
 * Consumer for failures on the ProductIdCallback path. It forwards each accepted Throwable, with
 * the captured HandVtoApplierImpl and ProductIdCallback, to HandVtoApplierImpl.access$31400.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class HandVtoApplierImplLambda25 implements Consumer {
    private final HandVtoApplierImpl impl;
    private final HandVtoApplierImpl.ProductIdCallback callback;

    private HandVtoApplierImplLambda25(HandVtoApplierImpl impl, HandVtoApplierImpl.ProductIdCallback build) {
        this.impl = impl;
        this.callback = build;
    }

    public static Consumer create(HandVtoApplierImpl impl, HandVtoApplierImpl.ProductIdCallback productIdCallback) {
        return new HandVtoApplierImplLambda25(impl, productIdCallback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // Casting to Throwable means any other argument type throws ClassCastException instead of
        // being forwarded.
        HandVtoApplierImpl.access$31400(this.impl, this.callback, (Throwable) throwable);
    }
}
