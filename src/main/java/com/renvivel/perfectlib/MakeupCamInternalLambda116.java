/*
 * Maps each EffectId from an RxJava stream through MakeupCamInternal.access$38800, together with
 * an ApplyEffectCtrl, a LiveSettingCtrl and two ints held at creation.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import io.reactivex.functions.Function;

final class MakeupCamInternalLambda116 implements Function {
    private final ApplyEffectCtrl applyEffectCtrl;
    private final LiveSettingCtrl settingCtrl;
    /**
     * The ints are forwarded in declaration order, firstArg then secondArg, exactly as given to
     * create.
     */
    private final int firstArg;
    private final int secondArg;

    private MakeupCamInternalLambda116(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl, int firstArg, int secondArg) {
        this.applyEffectCtrl = applyEffectCtrl;
        this.settingCtrl = liveSettingCtrl;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public static Function create(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl, int firstArg, int secondArg) {
        return new MakeupCamInternalLambda116(applyEffectCtrl, liveSettingCtrl, firstArg, secondArg);
    }

    @Override
    public final Object apply(Object effectId) throws Exception {
        // Any item that is not an EffectId raises ClassCastException before the accessor runs.
        return MakeupCamInternal.access$38800(this.applyEffectCtrl, this.settingCtrl, this.firstArg, this.secondArg, (EffectId) effectId);
    }
}
