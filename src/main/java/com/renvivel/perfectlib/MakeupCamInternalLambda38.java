/*
 * Hands each emitted android.util.Pair to MakeupCamInternal.access$38700 as a stateless singleton
 * RxJava Function; unlike the Guava wrappers, its apply may throw checked exceptions.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import io.reactivex.functions.Function;

final class MakeupCamInternalLambda38 implements Function
{
    private static final MakeupCamInternalLambda38 INSTANCE = new MakeupCamInternalLambda38();

    private MakeupCamInternalLambda38()
    {
    }

    public static Function instance()
    {
        return INSTANCE;
    }

    @Override
    public final Object apply(final Object p1) throws Exception
    {
        return MakeupCamInternal.access$38700( (Pair)p1);
    }
}
