/*
 * Defers a call to HandVtoApplierImpl.access$30700 with a HandVtoApplierImpl and a boolean fixed
 * at creation; call() returns that method's result.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class HandVtoApplierImplLambda23 implements Callable {
    private final HandVtoApplierImpl impl;
    /**
     * Set once in the constructor from the parameter named build.
     */
    private final boolean flag;

    private HandVtoApplierImplLambda23(HandVtoApplierImpl impl, boolean build) {
        this.impl = impl;
        this.flag = build;
    }

    public static Callable create(HandVtoApplierImpl impl, boolean flag) {
        return new HandVtoApplierImplLambda23(impl, flag);
    }

    @Override
    public final Object call() throws Exception {
        return HandVtoApplierImpl.access$30700(this.impl, this.flag);
    }
}
