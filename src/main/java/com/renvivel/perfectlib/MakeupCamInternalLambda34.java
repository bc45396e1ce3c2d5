/*
 * Maps each android.util.Pair through MakeupCamInternal.access$30700, with the EffectConfig bound
 * at create, as a Guava Function; the pair's component types are unchecked here.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import com.google.common.base.Function;

final class MakeupCamInternalLambda34 implements Function
{
    private final EffectConfig config;

    private MakeupCamInternalLambda34( final EffectConfig config )
    {
        this.config = config;
    }

    public static Function create( final EffectConfig config )
    {
        return new MakeupCamInternalLambda34( config );
    }

    @Override
    public final Object apply(final Object p1)
    {
        return MakeupCamInternal.access$30700( config, (Pair)p1);
    }
}
