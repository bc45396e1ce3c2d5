/*
 * Applies NailVtoApplierImpl.access$31500 to a VtoSetting. This is a static call, so no applier is
 * involved.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class NailVtoApplierImplLambda18 implements Function {
    /**
     * The class has no fields, so this one shared instance serves every caller of getInstance.
     */
    private static final NailVtoApplierImplLambda18 instance = new NailVtoApplierImplLambda18();

    private NailVtoApplierImplLambda18() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object vtoSetting) throws Exception {
        return NailVtoApplierImpl.access$31500((VtoSetting) vtoSetting);
    }
}
