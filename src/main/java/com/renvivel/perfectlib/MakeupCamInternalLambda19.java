/*
 * Binds the owner, taskSn and an EffectConfig like the Lambda18 wrapper, but routes each emitted
 * List to MakeupCamInternal.access$34000 instead.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class MakeupCamInternalLambda19 implements Function
{
    private final MakeupCamInternal internal;
    private final int taskSn;
    private final EffectConfig config;

    private MakeupCamInternalLambda19( final MakeupCamInternal internal, final int taskSn, final EffectConfig config )
    {
        this.internal = internal;
        this.taskSn = taskSn;
        this.config = config;
    }

    public static Function create( final MakeupCamInternal internal, final int taskSn, final EffectConfig config )
    {
        return new MakeupCamInternalLambda19( internal, taskSn, config );
    }

    @Override
    public final Object apply(final Object p1) throws Exception
    {
        // taskSn and the config reference are fixed at creation, so a later change to the caller's
        // variables does not reach this call; only the List varies per item.
        return MakeupCamInternal.access$34000( internal, taskSn, config, (List)p1);
    }
}
