/*
 * Maps each VtoSetting through MakeupCamInternal.access$42800 as a stateless singleton RxJava
 * Function; instance() always returns the same object because it captures nothing.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class MakeupCamInternalLambda17 implements Function
{
    private static final MakeupCamInternalLambda17 INSTANCE = new MakeupCamInternalLambda17();

    private MakeupCamInternalLambda17()
    {
    }

    public static Function instance()
    {
        return INSTANCE;
    }

    @Override
    public final Object apply(final Object vtoSetting) throws Exception
    {
        return MakeupCamInternal.access$42800((VtoSetting)vtoSetting);
    }
}
