/*
 * RxJava Function bound to one MakeupCamInternal that maps an ApplyEffectCtrl.ConfigurationWrapper
 * through MakeupCamInternal.access$34800 with that instance.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import io.reactivex.functions.Function;

final class MakeupCamInternalLambda92 implements Function {
    private final MakeupCamInternal internal;

    private MakeupCamInternalLambda92(MakeupCamInternal makeupCamInternal) {
        this.internal = makeupCamInternal;
    }

    /**
     * Returns a new wrapper on each call; the private constructor makes this the only way to build
     * one.
     */
    public static Function create(MakeupCamInternal makeupCamInternal) {
        return new MakeupCamInternalLambda92(makeupCamInternal);
    }

    @Override
    public final Object apply(Object configurationWrapper) throws Exception {
        // Any input that is not a ConfigurationWrapper throws ClassCastException.
        return MakeupCamInternal.access$34800(this.internal, (ApplyEffectCtrl.ConfigurationWrapper) configurationWrapper);
    }
}
