/*
 * Maps each BeautyMode through MakeupCamInternal.access$32600 as a Guava Function, with the
 * ApplyEffectCtrl bound at create.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.google.common.base.Function;

final class MakeupCamInternalLambda27 implements Function
{
    private final ApplyEffectCtrl applyCtrl;

    private MakeupCamInternalLambda27(final ApplyEffectCtrl applyCtrl)
    {
        this.applyCtrl = applyCtrl;
    }

    public static Function create(final ApplyEffectCtrl applyCtrl)
    {
        return new MakeupCamInternalLambda27(applyCtrl);
    }

    @Override
    public final Object apply(final Object beautyMode)
    {
        // Guava's Function.apply declares no checked exceptions, unlike the RxJava wrappers, so
        // only unchecked exceptions can escape access$32600 here.
        return MakeupCamInternal.access$32600(applyCtrl, (BeautyMode)beautyMode);
    }
}
