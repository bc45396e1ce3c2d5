/*
 * Holds a LiveSettingCtrl and a LiveMakeupCtrlInterface as a deferred Callable. Neither controller
 * is used until call() runs; then both go to MakeupCamInternal.access$36500, and its result is
 * returned unchanged.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.LiveMakeupCtrlInterface;
import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;

import java.util.concurrent.Callable;

final class MakeupCamInternalLambda101 implements Callable {
    private final LiveSettingCtrl settingCtrl;
    private final LiveMakeupCtrlInterface makeupCtrl;

    private MakeupCamInternalLambda101(LiveSettingCtrl liveSettingCtrl, LiveMakeupCtrlInterface liveMakeupCtrlInterface) {
        this.settingCtrl = liveSettingCtrl;
        this.makeupCtrl = liveMakeupCtrlInterface;
    }

    public static Callable create(LiveSettingCtrl liveSettingCtrl, LiveMakeupCtrlInterface liveMakeupCtrlInterface) {
        return new MakeupCamInternalLambda101(liveSettingCtrl, liveMakeupCtrlInterface);
    }

    @Override
    public final Object call() throws Exception {
        // Arguments go in the same order as the constructor takes them, and any exception from the
        // accessor passes out of call().
        return MakeupCamInternal.access$36500(this.settingCtrl, this.makeupCtrl);
    }
}
