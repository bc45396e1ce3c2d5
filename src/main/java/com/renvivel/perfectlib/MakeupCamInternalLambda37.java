/*
 * Converts an EffectId through MakeupCamInternal.access$43800 as a stateless singleton Guava
 * Function; it differs from the access$44100 wrapper only in the routine it calls.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Function;

final class MakeupCamInternalLambda37 implements Function
{
    private static final MakeupCamInternalLambda37 INSTANCE = new MakeupCamInternalLambda37();

    private MakeupCamInternalLambda37()
    {
    }

    public static Function instance()
    {
        return INSTANCE;
    }

    @Override
    public final Object apply(final Object effectId)
    {
        return MakeupCamInternal.access$43800( (EffectId)effectId);
    }
}
