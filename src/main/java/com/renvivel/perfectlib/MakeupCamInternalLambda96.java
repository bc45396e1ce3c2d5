/*
 * RxJava Function bound to one MakeupCamInternal that maps an ApplyEffectCtrl.Configuration
 * through MakeupCamInternal.access$34700 with that instance.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import io.reactivex.functions.Function;

final class MakeupCamInternalLambda96 implements Function {
    private final MakeupCamInternal internal;

    private MakeupCamInternalLambda96(MakeupCamInternal makeupCamInternal) {
        this.internal = makeupCamInternal;
    }

    public static Function create(MakeupCamInternal makeupCamInternal) {
        return new MakeupCamInternalLambda96(makeupCamInternal);
    }

    @Override
    public final Object apply(Object configuration) throws Exception {
        // Expects the plain Configuration type, not the ConfigurationWrapper used in the Lambda92
        // wrapper, so other inputs throw ClassCastException.
        return MakeupCamInternal.access$34700(this.internal, (ApplyEffectCtrl.Configuration) configuration);
    }
}
