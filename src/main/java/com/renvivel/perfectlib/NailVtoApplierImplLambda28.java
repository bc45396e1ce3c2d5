/*
 * Captures an applier and a boolean. call returns the result of NailVtoApplierImpl.access$33500
 * for them and propagates any exception it throws.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class NailVtoApplierImplLambda28 implements Callable {
    private final NailVtoApplierImpl applier;
    /**
     * The boolean is copied when the object is created, so the value passed on every call is the
     * one given to create.
     */
    private final boolean flag;

    private NailVtoApplierImplLambda28(NailVtoApplierImpl nailVtoApplierImpl, boolean flag) {
        this.applier = nailVtoApplierImpl;
        this.flag = flag;
    }

    public static Callable create(NailVtoApplierImpl nailVtoApplierImpl, boolean flag) {
        return new NailVtoApplierImplLambda28(nailVtoApplierImpl, flag);
    }

    @Override
    public final Object call() throws Exception {
        return NailVtoApplierImpl.access$33500(this.applier, this.flag);
    }
}
