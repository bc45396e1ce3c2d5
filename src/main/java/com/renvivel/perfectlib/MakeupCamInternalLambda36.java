/*
 * Passes each EffectId to MakeupCamInternal.access$44100 and returns its result as a Guava
 * Function; instance() hands out the one shared object.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Function;

final class MakeupCamInternalLambda36 implements Function
{
    private static final MakeupCamInternalLambda36 INSTANCE = new MakeupCamInternalLambda36();

    private MakeupCamInternalLambda36()
    {
    }

    public static Function instance()
    {
        return INSTANCE;
    }

    @Override
    public final Object apply(final Object effectId)
    {
        return MakeupCamInternal.access$44100( (EffectId)effectId);
    }
}
