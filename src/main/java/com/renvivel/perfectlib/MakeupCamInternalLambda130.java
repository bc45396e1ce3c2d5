/*
 * Binds a Logger and a LiveSettingCtrl into an RxJava Function over GroupedObservable items. Each
 * group emitted upstream is passed, with both captured values, to MakeupCamInternal.access$33800
 * and replaced by its result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import io.reactivex.functions.Function;
import io.reactivex.observables.GroupedObservable;

final class MakeupCamInternalLambda130 implements Function {
    private final MakeupCamInternal.Logger logger;
    private final LiveSettingCtrl liveSettingCtrl;

    private MakeupCamInternalLambda130(MakeupCamInternal.Logger logger, LiveSettingCtrl liveSettingCtrl) {
        this.logger = logger;
        this.liveSettingCtrl = liveSettingCtrl;
    }

    public static Function create(MakeupCamInternal.Logger logger, LiveSettingCtrl liveSettingCtrl) {
        return new MakeupCamInternalLambda130(logger, liveSettingCtrl);
    }

    @Override
    public Object apply(Object groupedObservable) throws Exception {
        // The cast is to the raw GroupedObservable type, so the group's key and element types are
        // not checked here.
        return MakeupCamInternal.access$33800(this.logger, this.liveSettingCtrl, (GroupedObservable) groupedObservable);
    }
}
