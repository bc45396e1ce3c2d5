/*
 * Provides one shared RxJava BiFunction that turns an ApplyEffectCtrl.Configuration into the
 * result of MakeupCamInternal.access$39100.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import io.reactivex.functions.BiFunction;

final class MakeupCamInternalLambda119 implements BiFunction {
    private static final MakeupCamInternalLambda119 INSTANCE = new MakeupCamInternalLambda119();

    private MakeupCamInternalLambda119() {
    }

    public static BiFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object configuration, Object other) throws Exception {
        // The second argument is ignored, so only the first input decides the result.
        return MakeupCamInternal.access$39100((ApplyEffectCtrl.Configuration) configuration);
    }
}
