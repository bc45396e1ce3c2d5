/*
 * Pairs a MakeupCamInternal.Logger with a LiveSettingCtrl in an RxJava SingleTransformer. apply
 * passes both, with the upstream Single, to MakeupCamInternal.access$33700 and returns the
 * SingleSource it builds.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

final class MakeupCamInternalLambda29 implements SingleTransformer
{
    /**
     * The logger is captured rather than looked up, so the instance supplied to create serves
     * every Single this transformer is applied to.
     */
    private final MakeupCamInternal.Logger logger;
    private final LiveSettingCtrl liveSettingCtrl;

    private MakeupCamInternalLambda29( final MakeupCamInternal.Logger logger, final LiveSettingCtrl liveSettingCtrl )
    {
        this.logger = logger;
        this.liveSettingCtrl = liveSettingCtrl;
    }

    public static SingleTransformer create( final MakeupCamInternal.Logger logger, final LiveSettingCtrl liveSettingCtrl )
    {
        return new MakeupCamInternalLambda29( logger, liveSettingCtrl );
    }

    @Override
    public final SingleSource apply(final Single upstream)
    {
        return MakeupCamInternal.access$33700(logger, liveSettingCtrl, upstream);
    }
}
