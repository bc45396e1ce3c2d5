/*
 * Adapts a call to NailVtoApplierImpl.access$31700 on the captured impl into an RxJava Action,
 * which the stream invokes with no arguments.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class NailVtoApplierImplLambda47 implements Action {
    private final NailVtoApplierImpl nailVtoApplierImpl;

    private NailVtoApplierImplLambda47(NailVtoApplierImpl nailVtoApplierImpl) {
        this.nailVtoApplierImpl = nailVtoApplierImpl;
    }

    public static Action create(NailVtoApplierImpl nailVtoApplierImpl) {
        return new NailVtoApplierImplLambda47(nailVtoApplierImpl);
    }

    @Override
    public final void run() throws Exception {
        // Any exception thrown by the target passes out of run, which declares throws Exception.
        NailVtoApplierImpl.access$31700(this.nailVtoApplierImpl);
    }
}
