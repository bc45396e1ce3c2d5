/*
 * Provides one shared RxJava BiFunction that turns an ApplyEffectCtrl.Configuration into the
 * result of MakeupCamInternal.access$41200.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import io.reactivex.functions.BiFunction;

final class MakeupCamInternalLambda120 implements BiFunction {
    private static final MakeupCamInternalLambda120 INSTANCE = new MakeupCamInternalLambda120();

    private MakeupCamInternalLambda120() {
    }

    public static BiFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object obj, Object other) throws Exception {
        // The second argument is never read; only the first, cast to Configuration, decides the
        // result.
        return MakeupCamInternal.access$41200((ApplyEffectCtrl.Configuration) obj);
    }
}
