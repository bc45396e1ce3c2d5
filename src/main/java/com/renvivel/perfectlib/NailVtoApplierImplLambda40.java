/*
 * Wraps a deferred call to NailVtoApplierImpl.access$33600 on the captured impl as a Callable. The
 * value that method returns is what call() yields.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class NailVtoApplierImplLambda40 implements Callable {
    private final NailVtoApplierImpl nailVtoApplierImpl;

    private NailVtoApplierImplLambda40(NailVtoApplierImpl nailVtoApplierImpl) {
        this.nailVtoApplierImpl = nailVtoApplierImpl;
    }

    public static Callable create(NailVtoApplierImpl nailVtoApplierImpl) {
        return new NailVtoApplierImplLambda40(nailVtoApplierImpl);
    }

    @Override
    public final Object call() throws Exception {
        // No state beyond the impl is captured, so every call on one instance targets the same
        // impl.
        return NailVtoApplierImpl.access$33600(this.nailVtoApplierImpl);
    }
}
