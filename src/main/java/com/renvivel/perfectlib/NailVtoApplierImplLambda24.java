/*
 * Captures an applier and an index. call returns whatever NailVtoApplierImpl.access$30700 returns
 * for them, and exceptions pass straight out.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class NailVtoApplierImplLambda24 implements Callable {
    private final NailVtoApplierImpl applier;
    /**
     * The int is copied at creation, so a later change to the caller's variable does not affect
     * call.
     */
    private final int index;

    private NailVtoApplierImplLambda24(NailVtoApplierImpl nailVtoApplierImpl, int index) {
        this.applier = nailVtoApplierImpl;
        this.index = index;
    }

    public static Callable create(NailVtoApplierImpl nailVtoApplierImpl, int index) {
        return new NailVtoApplierImplLambda24(nailVtoApplierImpl, index);
    }

    @Override
    public final Object call() throws Exception {
        return NailVtoApplierImpl.access$30700(this.applier, this.index);
    }
}
