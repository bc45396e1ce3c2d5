/*
 * Maps a VtoSetting through MakeupCamInternal.access$42000 as a stateless singleton RxJava
 * Function; sharing one INSTANCE works because no per-use state is held.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class MakeupCamInternalLambda22 implements Function
{
    private static final MakeupCamInternalLambda22 INSTANCE = new MakeupCamInternalLambda22();

    private MakeupCamInternalLambda22()
    {
    }

    public static Function instance()
    {
        return INSTANCE;
    }

    @Override
    public final Object apply(final Object vtoSetting) throws Exception
    {
        return MakeupCamInternal.access$42000((VtoSetting)vtoSetting);
    }
}
