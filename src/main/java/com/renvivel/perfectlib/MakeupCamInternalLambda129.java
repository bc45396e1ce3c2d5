/*
 * Stateless RxJava Function that maps each ConfigureData.EventData item through
 * MakeupCamInternal.access$33300 and returns the result.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class MakeupCamInternalLambda129 implements Function {
    /**
     * There is no captured state, so every create call hands out this single shared instance.
     */
    private static final MakeupCamInternalLambda129 instance = new MakeupCamInternalLambda129();

    private MakeupCamInternalLambda129() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object eventData) throws Exception {
        return MakeupCamInternal.access$33300((MakeupCamInternal.ConfigureData.EventData) eventData);
    }
}
