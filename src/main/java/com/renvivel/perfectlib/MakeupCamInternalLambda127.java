/*
 * Binds a Logger and a LiveSettingCtrl into an RxJava Function over ConfigureData, where apply
 * casts each item and returns whatever MakeupCamInternal.access$32000 produces from the logger,
 * the controller and the item.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import io.reactivex.functions.Function;

final class MakeupCamInternalLambda127 implements Function {
    private final MakeupCamInternal.Logger logger;
    private final LiveSettingCtrl liveSettingCtrl;

    private MakeupCamInternalLambda127(MakeupCamInternal.Logger logger, LiveSettingCtrl liveSettingCtrl) {
        this.logger = logger;
        this.liveSettingCtrl = liveSettingCtrl;
    }

    public static Function create(MakeupCamInternal.Logger logger, LiveSettingCtrl liveSettingCtrl) {
        return new MakeupCamInternalLambda127(logger, liveSettingCtrl);
    }

    /**
     * The same logger and controller are reused for every item; an item that is not ConfigureData
     * throws ClassCastException.
     */
    @Override
    public Object apply(Object configureData) throws Exception {
        return MakeupCamInternal.access$32000(this.logger, this.liveSettingCtrl, (MakeupCamInternal.ConfigureData) configureData);
    }
}
