/*
 * Delays a call to NailVtoApplierImpl.access$31400 with a captured boolean until call() runs, and
 * returns that method's result unchanged. This lets the work be scheduled wherever a Callable is
 * accepted.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class NailVtoApplierImplLambda36 implements Callable {
    private final NailVtoApplierImpl nailVtoApplierImpl;
    private final boolean flag;

    private NailVtoApplierImplLambda36(NailVtoApplierImpl nailVtoApplierImpl, boolean flag) {
        this.nailVtoApplierImpl = nailVtoApplierImpl;
        this.flag = flag;
    }

    public static Callable create(NailVtoApplierImpl nailVtoApplierImpl, boolean flag) {
        return new NailVtoApplierImplLambda36(nailVtoApplierImpl, flag);
    }

    @Override
    public final Object call() throws Exception {
        // Nothing is caught here, so any exception from the target propagates to whoever invoked
        // call().
        return NailVtoApplierImpl.access$31400(this.nailVtoApplierImpl, this.flag);
    }
}
