/*
 * Stateless RxJava Consumer that hands each ConfigureData.EventData item to
 * MakeupCamInternal.access$40200.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class MakeupCamInternalLambda128 implements Consumer {
    /**
     * It holds no fields, so one shared instance is enough, and create always returns it rather
     * than allocating.
     */
    private static final MakeupCamInternalLambda128 instance = new MakeupCamInternalLambda128();

    private MakeupCamInternalLambda128() {
    }

    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(Object eventData) throws Exception {
        MakeupCamInternal.access$40200((MakeupCamInternal.ConfigureData.EventData) eventData);
    }
}
