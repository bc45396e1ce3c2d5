/*
 * Holds a Set and two camera controllers inside a Callable. The work is deferred: only when call()
 * runs do the Set, the LiveSettingCtrl and the LiveMakeupCtrlInterface reach
 * MakeupCamInternal.access$36300, in that order, and its result is returned.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.LiveMakeupCtrlInterface;
import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;

import java.util.Set;
import java.util.concurrent.Callable;

final class MakeupCamInternalLambda107 implements Callable {
    /**
     * Held by reference as given, so changes the caller makes to this Set before call() runs are
     * what the accessor sees.
     */
    private final Set set;
    private final LiveSettingCtrl settingCtrl;
    private final LiveMakeupCtrlInterface makeupCtrl;

    private MakeupCamInternalLambda107(Set set, LiveSettingCtrl liveSettingCtrl, LiveMakeupCtrlInterface liveMakeupCtrlInterface) {
        this.set = set;
        this.settingCtrl = liveSettingCtrl;
        this.makeupCtrl = liveMakeupCtrlInterface;
    }

    public static Callable create(Set set, LiveSettingCtrl liveSettingCtrl, LiveMakeupCtrlInterface liveMakeupCtrlInterface) {
        return new MakeupCamInternalLambda107(set, liveSettingCtrl, liveMakeupCtrlInterface);
    }

    @Override
    public final Object call() throws Exception {
        return MakeupCamInternal.access$36300(this.set, this.settingCtrl, this.makeupCtrl);
    }
}
