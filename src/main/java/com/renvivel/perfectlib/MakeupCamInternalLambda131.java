/*
 * RxJava Consumer that feeds each List item, together with a captured Logger and LiveSettingCtrl,
 * to MakeupCamInternal.access$36600; nothing is returned, so it acts only through side effects.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import io.reactivex.functions.Consumer;

import java.util.List;

final class MakeupCamInternalLambda131 implements Consumer {
    private final MakeupCamInternal.Logger logger;
    private final LiveSettingCtrl liveSettingCtrl;

    private MakeupCamInternalLambda131(MakeupCamInternal.Logger logger, LiveSettingCtrl liveSettingCtrl) {
        this.logger = logger;
        this.liveSettingCtrl = liveSettingCtrl;
    }

    public static Consumer create(MakeupCamInternal.Logger logger, LiveSettingCtrl liveSettingCtrl) {
        return new MakeupCamInternalLambda131(logger, liveSettingCtrl);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The cast is to a raw List, so element types are not checked here.
        MakeupCamInternal.access$36600(this.logger, this.liveSettingCtrl, (List) obj);
    }
}
