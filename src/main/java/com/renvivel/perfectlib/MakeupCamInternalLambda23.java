/*
 * Passes each emitted android.util.Pair, unparameterized, to MakeupCamInternal.access$42700 and
 * returns its result, as a stateless singleton RxJava Function; the pair's component types are not
 * checked here.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import io.reactivex.functions.Function;

final class MakeupCamInternalLambda23 implements Function
{
    private static final MakeupCamInternalLambda23 INSTANCE = new MakeupCamInternalLambda23();

    private MakeupCamInternalLambda23()
    {
    }

    public static Function instance()
    {
        return INSTANCE;
    }

    @Override
    public final Object apply( final Object p1 ) throws Exception
    {
        return MakeupCamInternal.access$42700( ( Pair )p1 );
    }
}
