/*
 * Holds a HandVtoApplierImpl together with an int and a List. When call() runs, it returns
 * whatever HandVtoApplierImpl.access$32500 yields for those three values.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.Callable;

final class HandVtoApplierImplLambda2 implements Callable {
    private final HandVtoApplierImpl impl;
    private final int value;
    private final List list;

    private HandVtoApplierImplLambda2(HandVtoApplierImpl impl, int value, List list) {
        this.impl = impl;
        this.value = value;
        this.list = list;
    }

    public static Callable create(HandVtoApplierImpl impl, int value, List list) {
        return new HandVtoApplierImplLambda2(impl, value, list);
    }

    @Override
    public final Object call() throws Exception {
        // Arguments reach access$32500 in the order they were given to create: impl, value, list.
        return HandVtoApplierImpl.access$32500(this.impl, this.value, this.list);
    }
}
