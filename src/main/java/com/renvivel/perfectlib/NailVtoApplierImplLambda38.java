/*
 * Accepts a Throwable through an RxJava Consumer and passes it to NailVtoApplierImpl.access$32400,
 * together with the ProductIdCallback captured at creation. The error is thereby routed to the
 * callback of the request it belongs to.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class NailVtoApplierImplLambda38 implements Consumer {
    private final NailVtoApplierImpl nailVtoApplierImpl;
    private final NailVtoApplier.ProductIdCallback productIdCallback;

    private NailVtoApplierImplLambda38(NailVtoApplierImpl nailVtoApplierImpl, NailVtoApplier.ProductIdCallback productIdCallback) {
        this.nailVtoApplierImpl = nailVtoApplierImpl;
        this.productIdCallback = productIdCallback;
    }

    public static Consumer create(NailVtoApplierImpl nailVtoApplierImpl, NailVtoApplier.ProductIdCallback productIdCallback) {
        return new NailVtoApplierImplLambda38(nailVtoApplierImpl, productIdCallback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // The cast to Throwable runs first; a non-Throwable argument raises ClassCastException
        // before NailVtoApplierImpl.access$32400 is called.
        NailVtoApplierImpl.access$32400(this.nailVtoApplierImpl, this.productIdCallback, (Throwable) throwable);
    }
}
