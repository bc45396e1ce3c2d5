/*
 * Maps each EffectId from an RxJava stream through MakeupCamInternal.access$42200, together with
 * an ApplyEffectCtrl, a LiveSettingCtrl and two ints held at creation.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import io.reactivex.functions.Function;

final class MakeupCamInternalLambda111 implements Function {
    private final ApplyEffectCtrl applyEffectCtrl;
    private final LiveSettingCtrl settingCtrl;
    /**
     * The two ints go to the accessor in position order, firstArg before secondArg, so swapping
     * them at create time changes what the accessor receives.
     */
    private final int firstArg;
    private final int secondArg;

    private MakeupCamInternalLambda111(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl, int firstArg, int secondArg) {
        this.applyEffectCtrl = applyEffectCtrl;
        this.settingCtrl = liveSettingCtrl;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public static Function create(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl, int firstArg, int secondArg) {
        return new MakeupCamInternalLambda111(applyEffectCtrl, liveSettingCtrl, firstArg, secondArg);
    }

    @Override
    public final Object apply(Object effectId) throws Exception {
        // An item that is not an EffectId raises ClassCastException before the accessor is
        // reached.
        return MakeupCamInternal.access$42200(this.applyEffectCtrl, this.settingCtrl, this.firstArg, this.secondArg, (EffectId) effectId);
    }
}
