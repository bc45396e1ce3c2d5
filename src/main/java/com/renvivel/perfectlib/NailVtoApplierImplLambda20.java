/*
 * Stores an applier, an index and a Set. call returns the result of
 * NailVtoApplierImpl.access$31300 for these values and propagates any exception it throws.
 */
package com.renvivel.perfectlib;

import java.util.Set;
import java.util.concurrent.Callable;

final class NailVtoApplierImplLambda20 implements Callable {
    private final NailVtoApplierImpl applier;
    private final int index;
    /**
     * The Set is kept by reference, so changes made to it after create are visible when call runs.
     */
    private final Set set;

    private NailVtoApplierImplLambda20(NailVtoApplierImpl nailVtoApplierImpl, int index, Set set) {
        this.applier = nailVtoApplierImpl;
        this.index = index;
        this.set = set;
    }

    public static Callable create(NailVtoApplierImpl nailVtoApplierImpl, int index, Set set) {
        return new NailVtoApplierImplLambda20(nailVtoApplierImpl, index, set);
    }

    @Override
    public final Object call() throws Exception {
        return NailVtoApplierImpl.access$31300(this.applier, this.index, this.set);
    }
}
