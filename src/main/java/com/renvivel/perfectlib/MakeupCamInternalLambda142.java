/*
 * RxJava Function that maps each android.util.Pair item through MakeupCamInternal.access$39500,
 * together with an ApplyEffectCtrl, a LiveSettingCtrl and two ints captured at creation.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import io.reactivex.functions.Function;

final class MakeupCamInternalLambda142 implements Function {
    private final ApplyEffectCtrl applyEffectCtrl;
    private final LiveSettingCtrl liveSettingCtrl;
    /**
     * The ints are forwarded third and fourth, in create's order, after both controllers, and one
     * instance reuses the same two values for every Pair.
     */
    private final int firstValue;
    private final int secondValue;

    private MakeupCamInternalLambda142(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl, int firstValue, int secondValue) {
        this.applyEffectCtrl = applyEffectCtrl;
        this.liveSettingCtrl = liveSettingCtrl;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public static Function create(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl, int firstValue, int secondValue) {
        return new MakeupCamInternalLambda142(applyEffectCtrl, liveSettingCtrl, firstValue, secondValue);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // The raw Pair cast checks only the item's class, not its members.
        return MakeupCamInternal.access$39500(this.applyEffectCtrl, this.liveSettingCtrl, this.firstValue, this.secondValue, (Pair) obj);
    }
}
