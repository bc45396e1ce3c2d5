/*
 * Function that pairs an int fixed at creation with each incoming List. It returns what
 * HandVtoApplierImpl.access$32000 produces for the captured HandVtoApplierImpl, that int and the
 * List.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class HandVtoApplierImplLambda6 implements Function {
    private final HandVtoApplierImpl impl;
    private final int value;

    private HandVtoApplierImplLambda6(HandVtoApplierImpl impl, int value) {
        this.impl = impl;
        this.value = value;
    }

    public static Function create(HandVtoApplierImpl impl, int value) {
        return new HandVtoApplierImplLambda6(impl, value);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return HandVtoApplierImpl.access$32000(this.impl, this.value, (List) obj);
    }
}
