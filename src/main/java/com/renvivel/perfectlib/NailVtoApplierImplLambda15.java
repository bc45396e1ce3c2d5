/*
 * Works as a Function from a List to whatever NailVtoApplierImpl.access$31000 returns for the
 * captured applier and index.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class NailVtoApplierImplLambda15 implements Function {
    private final NailVtoApplierImpl applier;
    private final int index;

    private NailVtoApplierImplLambda15(NailVtoApplierImpl nailVtoApplierImpl, int index) {
        this.applier = nailVtoApplierImpl;
        this.index = index;
    }

    public static Function create(NailVtoApplierImpl nailVtoApplierImpl, int index) {
        return new NailVtoApplierImplLambda15(nailVtoApplierImpl, index);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // A non-List input throws ClassCastException before access$31000 runs. Exceptions from
        // access$31000 propagate out of apply.
        return NailVtoApplierImpl.access$31000(this.applier, this.index, (List) obj);
    }
}
