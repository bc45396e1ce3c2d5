/*
 * Consumer that casts each emitted value to List and passes it to HandVtoApplierImpl.access$31500,
 * along with the HandVtoApplierImpl and ProductIdCallback captured by create.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.List;

final class HandVtoApplierImplLambda24 implements Consumer {
    private final HandVtoApplierImpl impl;
    private final HandVtoApplierImpl.ProductIdCallback callback;

    private HandVtoApplierImplLambda24(HandVtoApplierImpl impl, HandVtoApplierImpl.ProductIdCallback build) {
        this.impl = impl;
        this.callback = build;
    }

    public static Consumer create(HandVtoApplierImpl impl, HandVtoApplierImpl.ProductIdCallback productIdCallback) {
        return new HandVtoApplierImplLambda24(impl, productIdCallback);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // A value of another type throws ClassCastException here, before access$31500 is reached.
        HandVtoApplierImpl.access$31500(this.impl, this.callback, (List) obj);
    }
}
