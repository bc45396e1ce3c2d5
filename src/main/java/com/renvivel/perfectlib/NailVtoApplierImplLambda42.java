/*
 * Accepts a Throwable from an RxJava Consumer and passes it to NailVtoApplierImpl.access$32200,
 * together with the IntensitiesCallback bound at creation, so the error is reported to the
 * requester.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class NailVtoApplierImplLambda42 implements Consumer {
    private final NailVtoApplierImpl nailVtoApplierImpl;
    private final NailVtoApplier.IntensitiesCallback intensitiesCallback;

    private NailVtoApplierImplLambda42(NailVtoApplierImpl nailVtoApplierImpl, NailVtoApplier.IntensitiesCallback intensitiesCallback) {
        this.nailVtoApplierImpl = nailVtoApplierImpl;
        this.intensitiesCallback = intensitiesCallback;
    }

    public static Consumer create(NailVtoApplierImpl nailVtoApplierImpl, NailVtoApplier.IntensitiesCallback intensitiesCallback) {
        return new NailVtoApplierImplLambda42(nailVtoApplierImpl, intensitiesCallback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // The cast to Throwable happens before the forward; any other type fails with
        // ClassCastException and the callback is not reached.
        NailVtoApplierImpl.access$32200(this.nailVtoApplierImpl, this.intensitiesCallback, (Throwable) throwable);
    }
}
