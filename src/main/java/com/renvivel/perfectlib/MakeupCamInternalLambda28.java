/*
 * Lets MakeupCamInternal.access$34200 wrap an upstream Single, binding the owner and taskSn, as an
 * RxJava SingleTransformer. Under compose, apply runs once at assembly rather than once per item.
 */
package com.renvivel.perfectlib;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

final class MakeupCamInternalLambda28 implements SingleTransformer
{
    private final MakeupCamInternal internal;
    private final int taskSn;

    private MakeupCamInternalLambda28( final MakeupCamInternal internal, final int taskSn )
    {
        this.internal = internal;
        this.taskSn = taskSn;
    }

    public static SingleTransformer create( final MakeupCamInternal internal, final int taskSn )
    {
        return new MakeupCamInternalLambda28( internal, taskSn );
    }

    @Override
    public final SingleSource apply(final Single upstream)
    {
        // Nothing is subscribed here; the upstream is only handed over.
        return MakeupCamInternal.access$34200(internal, taskSn, upstream);
    }
}
