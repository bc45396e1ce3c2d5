/*
 * Replaces an upstream Single with the SingleSource that MakeupCamInternal.access$35000 builds
 * from the owner, a boolean flag and taskSn, all bound at create, as an RxJava SingleTransformer.
 */
package com.renvivel.perfectlib;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

final class MakeupCamInternalLambda26 implements SingleTransformer
{
    private final MakeupCamInternal internal;
    /**
     * flag is fixed per instance; to pass a different value, a new transformer must be made
     * through create.
     */
    private final boolean flag;
    private final int taskSn;

    private MakeupCamInternalLambda26(final MakeupCamInternal internal, final boolean flag, final int taskSn)
    {
        this.internal = internal;
        this.flag = flag;
        this.taskSn = taskSn;
    }

    public static SingleTransformer create(final MakeupCamInternal internal, final boolean flag, final int taskSn)
    {
        return new MakeupCamInternalLambda26(internal, flag, taskSn);
    }

    @Override
    public final SingleSource apply(final Single upstream)
    {
        return MakeupCamInternal.access$35000(internal, flag, taskSn, upstream);
    }
}
