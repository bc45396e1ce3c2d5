/*
 * RxJava Function that maps each List item through MakeupCamInternal.access$33500, together with
 * an ApplyEffectCtrl, a LiveSettingCtrl and an EffectConfig captured by create. The EffectConfig
 * stays the same for every item, so each list one instance handles is processed against that one
 * configuration.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import io.reactivex.functions.Function;

import java.util.List;

final class MakeupCamInternalLambda139 implements Function {
    private final ApplyEffectCtrl applyEffectCtrl;
    private final LiveSettingCtrl liveSettingCtrl;
    private final EffectConfig effectConfig;

    private MakeupCamInternalLambda139(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl, EffectConfig effectConfig) {
        this.applyEffectCtrl = applyEffectCtrl;
        this.liveSettingCtrl = liveSettingCtrl;
        this.effectConfig = effectConfig;
    }

    public static Function create(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl, EffectConfig effectConfig) {
        return new MakeupCamInternalLambda139(applyEffectCtrl, liveSettingCtrl, effectConfig);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // An item that is not a List fails with ClassCastException.
        return MakeupCamInternal.access$33500(this.applyEffectCtrl, this.liveSettingCtrl, this.effectConfig, (List) obj);
    }
}
