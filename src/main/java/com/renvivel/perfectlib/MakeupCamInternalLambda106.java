/*
 * Exposes one shared Guava Function that turns an ApplyEffectCtrl.ConfigurationBuilder into
 * whatever MakeupCamInternal.access$32400 returns for it. One instance is reused because nothing
 * is held per call.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.google.common.base.Function;

final class MakeupCamInternalLambda106 implements Function {
    private static final MakeupCamInternalLambda106 INSTANCE = new MakeupCamInternalLambda106();

    private MakeupCamInternalLambda106() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object configurationBuilder) {
        return MakeupCamInternal.access$32400((ApplyEffectCtrl.ConfigurationBuilder) configurationBuilder);
    }
}
