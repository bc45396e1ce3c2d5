/*
 * Converts each YMKPrimitiveData.MakeupColor through MakeupCamInternal.access$39800 as a stateless
 * singleton Guava Function; since it keeps no state, one instance can be reused across any number
 * of transforms.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.google.common.base.Function;

final class MakeupCamInternalLambda30 implements Function
{
    private static final MakeupCamInternalLambda30 INSTANCE = new MakeupCamInternalLambda30();

    private MakeupCamInternalLambda30()
    {
    }

    public static Function instance()
    {
        return INSTANCE;
    }

    @Override
    public final Object apply(final Object makeupColor)
    {
        return MakeupCamInternal.access$39800( (YMKPrimitiveData.MakeupColor)makeupColor);
    }
}
