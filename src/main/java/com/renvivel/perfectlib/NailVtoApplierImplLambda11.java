/*
 * Defers a call behind a Callable. call returns whatever NailVtoApplierImpl.access$33400 produces
 * for the captured applier, index and list, and any exception it throws leaves call unchanged.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.Callable;

final class NailVtoApplierImplLambda11 implements Callable {
    private final NailVtoApplierImpl applier;
    private final int index;
    /**
     * Only the reference is stored, so changes made to the list between create and call are seen
     * when call runs.
     */
    private final List list;

    private NailVtoApplierImplLambda11(NailVtoApplierImpl nailVtoApplierImpl, int index, List list) {
        this.applier = nailVtoApplierImpl;
        this.index = index;
        this.list = list;
    }

    public static Callable create(NailVtoApplierImpl nailVtoApplierImpl, int index, List list) {
        return new NailVtoApplierImplLambda11(nailVtoApplierImpl, index, list);
    }

    @Override
    public final Object call() throws Exception {
        return NailVtoApplierImpl.access$33400(this.applier, this.index, this.list);
    }
}
