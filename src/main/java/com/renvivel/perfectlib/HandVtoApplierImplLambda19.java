/*
 * Captures a HandVtoApplierImpl, an int and a List so that call() can later pass them to
 * HandVtoApplierImpl.access$30600 and return its result as is.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.Callable;

final class HandVtoApplierImplLambda19 implements Callable {
    private final HandVtoApplierImpl impl;
    private final int value;
    private final List list;

    private HandVtoApplierImplLambda19(HandVtoApplierImpl impl, int value, List list) {
        this.impl = impl;
        this.value = value;
        // Only the List reference is stored, so changes made to that list before call() runs are
        // seen by access$30600.
        this.list = list;
    }

    public static Callable create(HandVtoApplierImpl impl, int value, List list) {
        return new HandVtoApplierImplLambda19(impl, value, list);
    }

    @Override
    public final Object call() throws Exception {
        return HandVtoApplierImpl.access$30600(this.impl, this.value, this.list);
    }
}
