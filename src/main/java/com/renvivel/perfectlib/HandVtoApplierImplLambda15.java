/*
 * Wraps a HandVtoApplierImpl and a boolean captured at creation, so that a later call() hands both
 * to HandVtoApplierImpl.access$32100 and returns its result unchanged.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class HandVtoApplierImplLambda15 implements Callable {
    private final HandVtoApplierImpl impl;
    private final boolean flag;

    private HandVtoApplierImplLambda15(HandVtoApplierImpl impl, boolean build) {
        this.impl = impl;
        this.flag = build;
    }

    /**
     * Each call makes a new instance, and its flag stays fixed for that instance's lifetime.
     */
    public static Callable create(HandVtoApplierImpl impl, boolean flag) {
        return new HandVtoApplierImplLambda15(impl, flag);
    }

    @Override
    public final Object call() throws Exception {
        return HandVtoApplierImpl.access$32100(this.impl, this.flag);
    }
}
