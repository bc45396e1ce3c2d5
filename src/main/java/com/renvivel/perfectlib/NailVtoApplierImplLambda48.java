/*
 * Exposes a static, argument-free call to NailVtoApplierImpl.access$34800 as an RxJava Action.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class NailVtoApplierImplLambda48 implements Action {
    /**
     * The class holds no state, so the single instance created at class load is shared by every
     * caller.
     */
    private static final NailVtoApplierImplLambda48 instance = new NailVtoApplierImplLambda48();

    private NailVtoApplierImplLambda48() {
    }

    public static Action create() {
        // Returns that same shared instance on every call instead of allocating a new one.
        return instance;
    }

    @Override
    public final void run() throws Exception {
        NailVtoApplierImpl.access$34800();
    }
}
