/*
 * Accepts a List pushed through an RxJava Consumer and forwards it to
 * NailVtoApplierImpl.access$32500, together with the ProductIdCallback fixed at creation. The list
 * result therefore reaches the callback that the caller supplied.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.List;

final class NailVtoApplierImplLambda37 implements Consumer {
    private final NailVtoApplierImpl nailVtoApplierImpl;
    private final NailVtoApplier.ProductIdCallback productIdCallback;

    private NailVtoApplierImplLambda37(NailVtoApplierImpl nailVtoApplierImpl, NailVtoApplier.ProductIdCallback productIdCallback) {
        this.nailVtoApplierImpl = nailVtoApplierImpl;
        this.productIdCallback = productIdCallback;
    }

    public static Consumer create(NailVtoApplierImpl nailVtoApplierImpl, NailVtoApplier.ProductIdCallback productIdCallback) {
        return new NailVtoApplierImplLambda37(nailVtoApplierImpl, productIdCallback);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The incoming Object is cast to List before the forward, so a value of another type fails
        // here with ClassCastException and never reaches the target.
        NailVtoApplierImpl.access$32500(this.nailVtoApplierImpl, this.productIdCallback, (List) obj);
    }
}
