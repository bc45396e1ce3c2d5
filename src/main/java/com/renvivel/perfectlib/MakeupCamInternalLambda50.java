/*
 * Stateless shared RxJava Function that casts each input to VtoSetting and returns what
 * MakeupCamInternal.access$39700 produces for it.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class MakeupCamInternalLambda50 implements Function {
    private static final MakeupCamInternalLambda50 instance = new MakeupCamInternalLambda50();

    private MakeupCamInternalLambda50() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object vtoSetting) throws Exception {
        return MakeupCamInternal.access$39700((VtoSetting) vtoSetting);
    }
}
