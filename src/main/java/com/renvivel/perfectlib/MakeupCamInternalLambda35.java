/*
 * Maps each YMKPrimitiveData.MakeupColor through MakeupCamInternal.access$35800 as a stateless
 * singleton Guava Function; any other input type fails at the cast with ClassCastException.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.google.common.base.Function;

final class MakeupCamInternalLambda35 implements Function
{
    private static final MakeupCamInternalLambda35 INSTANCE = new MakeupCamInternalLambda35();

    private MakeupCamInternalLambda35()
    {
    }

    public static Function instance()
    {
        return INSTANCE;
    }

    @Override
    public final Object apply(final Object makeupColor)
    {
        return MakeupCamInternal.access$35800( (YMKPrimitiveData.MakeupColor)makeupColor);
    }
}
