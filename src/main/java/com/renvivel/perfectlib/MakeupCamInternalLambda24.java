/*
 * Maps GroupedObservable items, as produced by an RxJava groupBy, through
 * MakeupCamInternal.access$33400. create binds an ApplyEffectCtrl, a LiveSettingCtrl, a width, a
 * height and an EffectConfig, and apply hands each group to that routine with them. The returned
 * object is whatever that routine builds from the group.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import io.reactivex.functions.Function;
import io.reactivex.observables.GroupedObservable;

final class MakeupCamInternalLambda24 implements Function
{
    private final ApplyEffectCtrl applyCtrl;
    private final LiveSettingCtrl liveSettingCtrl;
    /**
     * width and height are stored as given; nothing here checks them for zero or negative values.
     */
    private final int width;
    private final int height;
    private final EffectConfig config;

    private MakeupCamInternalLambda24( final ApplyEffectCtrl applyCtrl, final LiveSettingCtrl liveSettingCtrl, final int width, final int height, final EffectConfig config )
    {
        this.applyCtrl = applyCtrl;
        this.liveSettingCtrl = liveSettingCtrl;
        this.width = width;
        this.height = height;
        this.config = config;
    }

    public static Function create( final ApplyEffectCtrl applyCtrl, final LiveSettingCtrl liveSettingCtrl, final int width, final int height, final EffectConfig config )
    {
        return new MakeupCamInternalLambda24( applyCtrl, liveSettingCtrl, width, height, config );
    }

    @Override
    public final Object apply(final Object groupedObservable) throws Exception
    {
        // The raw GroupedObservable cast does not check the group's key or element types.
        return MakeupCamInternal.access$33400(applyCtrl, liveSettingCtrl, width, height, config, (GroupedObservable)groupedObservable);
    }
}
