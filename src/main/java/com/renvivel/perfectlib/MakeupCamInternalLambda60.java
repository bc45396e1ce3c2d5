/*
 * RxJava Function that maps each PerfectEffect to the result of MakeupCamInternal.access$32500,
 * passing the captured ApplyEffectCtrl and LiveSettingCtrl first. Both controllers are fixed at
 * creation, so every effect mapped by one instance uses the same pair.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import io.reactivex.functions.Function;

final class MakeupCamInternalLambda60 implements Function {
    private final ApplyEffectCtrl applyEffectCtrl;
    private final LiveSettingCtrl liveSettingCtrl;

    private MakeupCamInternalLambda60(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl) {
        this.applyEffectCtrl = applyEffectCtrl;
        this.liveSettingCtrl = liveSettingCtrl;
    }

    public static Function create(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl) {
        return new MakeupCamInternalLambda60(applyEffectCtrl, liveSettingCtrl);
    }

    @Override
    public final Object apply(Object perfectEffect) throws Exception {
        // The input is cast to PerfectEffect; other types throw ClassCastException.
        return MakeupCamInternal.access$32500(this.applyEffectCtrl, this.liveSettingCtrl, (PerfectEffect) perfectEffect);
    }
}
