/*
 * Supplies one shared RxJava Function that maps each VtoSetting through
 * MakeupCamInternal.access$36000 and returns that result.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class MakeupCamInternalLambda121 implements Function {
    private static final MakeupCamInternalLambda121 INSTANCE = new MakeupCamInternalLambda121();

    private MakeupCamInternalLambda121() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object vtoSetting) throws Exception {
        return MakeupCamInternal.access$36000((VtoSetting) vtoSetting);
    }
}
