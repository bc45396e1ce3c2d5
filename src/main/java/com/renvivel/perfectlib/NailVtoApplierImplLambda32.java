/*
 * Captures an applier, an index, a list and a boolean. call returns the result of
 * NailVtoApplierImpl.access$31100 for them and lets its exceptions propagate.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.Callable;

final class NailVtoApplierImplLambda32 implements Callable {
    private final NailVtoApplierImpl applier;
    private final boolean flag;
    private final int index;
    private final List list;

    /**
     * The parameter order is index, list, flag, while the flag field is declared first. call
     * forwards the values in this parameter order, and the list is kept by reference.
     */
    private NailVtoApplierImplLambda32(NailVtoApplierImpl nailVtoApplierImpl, int index, List list, boolean flag) {
        this.applier = nailVtoApplierImpl;
        this.index = index;
        this.list = list;
        this.flag = flag;
    }

    public static Callable create(NailVtoApplierImpl nailVtoApplierImpl, int index, List list, boolean flag) {
        return new NailVtoApplierImplLambda32(nailVtoApplierImpl, index, list, flag);
    }

    @Override
    public final Object call() throws Exception {
        return NailVtoApplierImpl.access$31100(this.applier, this.index, this.list, this.flag);
    }
}
