/*
 * Binds the owner, taskSn and an EffectConfig in an RxJava Function, then passes each emitted List
 * with them to MakeupCamInternal.access$39400.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class MakeupCamInternalLambda18 implements Function
{
    private final MakeupCamInternal internal;
    private final int taskSn;
    private final EffectConfig config;

    private MakeupCamInternalLambda18( final MakeupCamInternal internal, final int taskSn, final EffectConfig config )
    {
        this.internal = internal;
        this.taskSn = taskSn;
        this.config = config;
    }

    public static Function create( final MakeupCamInternal internal, final int taskSn, final EffectConfig config )
    {
        return new MakeupCamInternalLambda18( internal, taskSn, config );
    }

    @Override
    public final Object apply(final Object p1) throws Exception
    {
        // The raw List cast checks no element types, so a wrong element type surfaces only later,
        // where access$39400 reads the elements.
        return MakeupCamInternal.access$39400( internal, taskSn, config, (List)p1);
    }
}
