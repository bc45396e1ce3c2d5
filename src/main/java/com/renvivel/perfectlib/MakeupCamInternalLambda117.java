/*
 * Maps each EffectId from an RxJava stream through MakeupCamInternal.mapEffectIdWithSetting,
 * together with an ApplyEffectCtrl, a LiveSettingCtrl and two ints held at creation.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import io.reactivex.functions.Function;

final class MakeupCamInternalLambda117 implements Function {
    private final ApplyEffectCtrl applyEffectCtrl;
    private final LiveSettingCtrl settingCtrl;
    /**
     * Forwarded in position order, firstArg before secondArg, so swapping them at create time
     * changes what the method receives.
     */
    private final int firstArg;
    private final int secondArg;

    private MakeupCamInternalLambda117(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl, int firstArg, int secondArg) {
        this.applyEffectCtrl = applyEffectCtrl;
        this.settingCtrl = liveSettingCtrl;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public static Function create(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl, int firstArg, int secondArg) {
        return new MakeupCamInternalLambda117(applyEffectCtrl, liveSettingCtrl, firstArg, secondArg);
    }

    @Override
    public final Object apply(Object effectId) throws Exception {
        // A non-EffectId item raises ClassCastException here, and any exception from the target
        // method escapes to the stream.
        return MakeupCamInternal.mapEffectIdWithSetting(this.applyEffectCtrl, this.settingCtrl, this.firstArg, this.secondArg, (EffectId) effectId);
    }
}
