/*
 * RxJava Function that maps each android.util.Pair item through MakeupCamInternal.access$35300,
 * supplying an ApplyEffectCtrl, a LiveSettingCtrl and two ints that create fixed.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import io.reactivex.functions.Function;

final class MakeupCamInternalLambda143 implements Function {
    private final ApplyEffectCtrl applyEffectCtrl;
    private final LiveSettingCtrl liveSettingCtrl;
    /**
     * firstValue and secondValue keep create's order and are passed third and fourth, so one
     * instance applies the same int pair to every item.
     */
    private final int firstValue;
    private final int secondValue;

    private MakeupCamInternalLambda143(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl, int firstValue, int secondValue) {
        this.applyEffectCtrl = applyEffectCtrl;
        this.liveSettingCtrl = liveSettingCtrl;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public static Function create(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl, int firstValue, int secondValue) {
        return new MakeupCamInternalLambda143(applyEffectCtrl, liveSettingCtrl, firstValue, secondValue);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // An item that is not a Pair throws ClassCastException before the forwarded call runs.
        return MakeupCamInternal.access$35300(this.applyEffectCtrl, this.liveSettingCtrl, this.firstValue, this.secondValue, (Pair) obj);
    }
}
