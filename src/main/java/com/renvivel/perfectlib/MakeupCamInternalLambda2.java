/*
 * Defers MakeupCamInternal.access$33100(lookGuid) until call() is invoked and returns its result,
 * so the work runs on whatever thread invokes call(), not on the thread that created the Callable.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class MakeupCamInternalLambda2 implements Callable
{
    private final String lookGuid;

    private MakeupCamInternalLambda2( final String lookGuid )
    {
        this.lookGuid = lookGuid;
    }

    public static Callable create( final String lookGuid )
    {
        return new MakeupCamInternalLambda2( lookGuid );
    }

    @Override
    public final Object call() throws Exception
    {
        return MakeupCamInternal.access$33100(lookGuid);
    }
}
