/*
 * Stateless shared RxJava Function mapping each VtoSetting to the value returned by
 * MakeupCamInternal.access$41500; input of another type fails the cast.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class MakeupCamInternalLambda45 implements Function {
    private static final MakeupCamInternalLambda45 instance = new MakeupCamInternalLambda45();

    private MakeupCamInternalLambda45() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object vtoSetting) throws Exception {
        return MakeupCamInternal.access$41500((VtoSetting) vtoSetting);
    }
}
