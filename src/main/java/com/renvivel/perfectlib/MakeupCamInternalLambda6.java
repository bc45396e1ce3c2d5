/*
 * Callable that binds a look from YMKPrimitiveData, a LiveSettingCtrl, an ApplyEffectCtrl and two
 * ints, and from call returns the result of MakeupCamInternal.access$32700 for them. create only
 * stores the values; the target runs when call is invoked, on whichever thread invokes it.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;

import java.util.concurrent.Callable;

final class MakeupCamInternalLambda6 implements Callable {
    private final YMKPrimitiveData.Look look;
    private final LiveSettingCtrl liveSettingCtrl;
    private final ApplyEffectCtrl applyEffectCtrl;
    /**
     * firstValue and secondValue keep, when forwarded, the positions they had in create.
     */
    private final int firstValue;
    private final int secondValue;

    private MakeupCamInternalLambda6(YMKPrimitiveData.Look look, LiveSettingCtrl liveSettingCtrl, ApplyEffectCtrl applyEffectCtrl, int firstValue, int secondValue) {
        this.look = look;
        this.liveSettingCtrl = liveSettingCtrl;
        this.applyEffectCtrl = applyEffectCtrl;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public static Callable create(YMKPrimitiveData.Look look, LiveSettingCtrl liveSettingCtrl, ApplyEffectCtrl applyEffectCtrl, int firstValue, int secondValue) {
        return new MakeupCamInternalLambda6(look, liveSettingCtrl, applyEffectCtrl, firstValue, secondValue);
    }

    @Override
    public final Object call() throws Exception {
        // Checked exceptions from the target pass out through the throws clause of call.
        return MakeupCamInternal.access$32700(this.look, this.liveSettingCtrl, this.applyEffectCtrl, this.firstValue, this.secondValue);
    }
}
