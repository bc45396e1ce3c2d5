/*
 * Maps each EffectId from an RxJava stream through MakeupCamInternal.access$41000, together with
 * an ApplyEffectCtrl, a LiveSettingCtrl and two ints held at creation.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import io.reactivex.functions.Function;

final class MakeupCamInternalLambda112 implements Function {
    private final ApplyEffectCtrl applyEffectCtrl;
    private final LiveSettingCtrl settingCtrl;
    /**
     * Both ints are passed along in the order given to create, first then second.
     */
    private final int firstArg;
    private final int secondArg;

    private MakeupCamInternalLambda112(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl, int firstArg, int secondArg) {
        this.applyEffectCtrl = applyEffectCtrl;
        this.settingCtrl = liveSettingCtrl;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public static Function create(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl, int firstArg, int secondArg) {
        return new MakeupCamInternalLambda112(applyEffectCtrl, liveSettingCtrl, firstArg, secondArg);
    }

    @Override
    public final Object apply(Object effectId) throws Exception {
        // The cast to EffectId fails with ClassCastException for any other item type.
        return MakeupCamInternal.access$41000(this.applyEffectCtrl, this.settingCtrl, this.firstArg, this.secondArg, (EffectId) effectId);
    }
}
