/*
 * Accepts a Throwable from an RxJava Consumer and forwards it to NailVtoApplierImpl.access$32800
 * on the captured impl. No callback is captured, so the error goes only to the impl.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class NailVtoApplierImplLambda49 implements Consumer {
    private final NailVtoApplierImpl nailVtoApplierImpl;

    private NailVtoApplierImplLambda49(NailVtoApplierImpl nailVtoApplierImpl) {
        this.nailVtoApplierImpl = nailVtoApplierImpl;
    }

    public static Consumer create(NailVtoApplierImpl nailVtoApplierImpl) {
        return new NailVtoApplierImplLambda49(nailVtoApplierImpl);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // The raw Object is cast to Throwable first; another type fails with ClassCastException.
        NailVtoApplierImpl.access$32800(this.nailVtoApplierImpl, (Throwable) throwable);
    }
}
