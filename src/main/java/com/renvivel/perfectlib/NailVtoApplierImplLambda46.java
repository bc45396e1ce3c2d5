/*
 * Accepts a Throwable from an RxJava Consumer and passes it to NailVtoApplierImpl.access$31900,
 * together with the ApplyCallback bound at creation. A failure is thereby reported through the
 * callback of the request it came from.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class NailVtoApplierImplLambda46 implements Consumer {
    private final NailVtoApplierImpl nailVtoApplierImpl;
    private final NailVtoApplier.ApplyCallback applyCallback;

    private NailVtoApplierImplLambda46(NailVtoApplierImpl nailVtoApplierImpl, NailVtoApplier.ApplyCallback applyCallback) {
        this.nailVtoApplierImpl = nailVtoApplierImpl;
        this.applyCallback = applyCallback;
    }

    public static Consumer create(NailVtoApplierImpl nailVtoApplierImpl, NailVtoApplier.ApplyCallback applyCallback) {
        return new NailVtoApplierImplLambda46(nailVtoApplierImpl, applyCallback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // The cast to Throwable runs before the forward, so a mistyped argument fails here.
        NailVtoApplierImpl.access$31900(this.nailVtoApplierImpl, this.applyCallback, (Throwable) throwable);
    }
}
