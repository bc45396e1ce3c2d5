package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

/**
 * Deferred task that binds only an index and defers the work to NailVtoApplierImpl until call is
 * invoked.
 */
final class NailVtoApplierImplLambda24 implements Callable {
    private final NailVtoApplierImpl applier;
    private final int index;

    private NailVtoApplierImplLambda24(NailVtoApplierImpl nailVtoApplierImpl, int i) {
        this.applier = nailVtoApplierImpl;
        this.index = i;
    }

    public static Callable create(NailVtoApplierImpl nailVtoApplierImpl, int i) {
        return new NailVtoApplierImplLambda24(nailVtoApplierImpl, i);
    }

    @Override
    public final Object call() throws Exception {
        // Whatever NailVtoApplierImpl returns or throws passes straight through call to the
        // caller.
        return NailVtoApplierImpl.access$30700(this.applier, this.index);
    }
}
