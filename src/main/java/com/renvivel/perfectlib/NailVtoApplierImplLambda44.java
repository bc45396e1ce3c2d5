/*
 * Captures an int and a Map, then, when call() runs, invokes NailVtoApplierImpl.access$31200 with
 * them and returns its result. This lets the computation be scheduled as a Callable.
 */
package com.renvivel.perfectlib;

import java.util.Map;
import java.util.concurrent.Callable;

final class NailVtoApplierImplLambda44 implements Callable {
    private final NailVtoApplierImpl nailVtoApplierImpl;
    private final int number;
    private final Map map;

    private NailVtoApplierImplLambda44(NailVtoApplierImpl nailVtoApplierImpl, int number, Map map) {
        this.nailVtoApplierImpl = nailVtoApplierImpl;
        this.number = number;
        this.map = map;
    }

    public static Callable create(NailVtoApplierImpl nailVtoApplierImpl, int number, Map map) {
        return new NailVtoApplierImplLambda44(nailVtoApplierImpl, number, map);
    }

    @Override
    public final Object call() throws Exception {
        // The int and Map are passed in that order, exactly as given to create, and exceptions
        // from the target propagate out of call().
        return NailVtoApplierImpl.access$31200(this.nailVtoApplierImpl, this.number, this.map);
    }
}
