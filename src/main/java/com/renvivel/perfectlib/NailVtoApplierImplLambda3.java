/*
 * Captures an applier, an index and a String. call returns whatever
 * NailVtoApplierImpl.access$30800 returns for them, and exceptions propagate.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class NailVtoApplierImplLambda3 implements Callable {
    private final NailVtoApplierImpl applier;
    private final int index;
    private final String text;

    private NailVtoApplierImplLambda3(NailVtoApplierImpl nailVtoApplierImpl, int index, String text) {
        this.applier = nailVtoApplierImpl;
        this.index = index;
        this.text = text;
    }

    /**
     * The values are fixed once here, because the constructor is private and the fields are final.
     * Each call reuses exactly these three.
     */
    public static Callable create(NailVtoApplierImpl nailVtoApplierImpl, int index, String text) {
        return new NailVtoApplierImplLambda3(nailVtoApplierImpl, index, text);
    }

    @Override
    public final Object call() throws Exception {
        return NailVtoApplierImpl.access$30800(this.applier, this.index, this.text);
    }
}
