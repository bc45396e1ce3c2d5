/*
 * RxJava Function that maps each android.util.Pair item through MakeupCamInternal.access$31800,
 * supplying a captured GroupedObservable, ApplyEffectCtrl, LiveSettingCtrl and two ints. All five
 * are fixed by create, so one instance applies the same group, controllers and int pair to every
 * item it sees.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import io.reactivex.functions.Function;
import io.reactivex.observables.GroupedObservable;

final class MakeupCamInternalLambda138 implements Function {
    private final GroupedObservable groupedObservable;
    private final ApplyEffectCtrl applyEffectCtrl;
    private final LiveSettingCtrl liveSettingCtrl;
    /**
     * firstValue and secondValue are forwarded fourth and fifth, after the group and both
     * controllers and before the Pair.
     */
    private final int firstValue;
    private final int secondValue;

    private MakeupCamInternalLambda138(GroupedObservable groupedObservable, ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl, int firstValue, int secondValue) {
        this.groupedObservable = groupedObservable;
        this.applyEffectCtrl = applyEffectCtrl;
        this.liveSettingCtrl = liveSettingCtrl;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public static Function create(GroupedObservable groupedObservable, ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl, int firstValue, int secondValue) {
        return new MakeupCamInternalLambda138(groupedObservable, applyEffectCtrl, liveSettingCtrl, firstValue, secondValue);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // The Pair is cast raw, so its members are not type-checked here.
        return MakeupCamInternal.access$31800(this.groupedObservable, this.applyEffectCtrl, this.liveSettingCtrl, this.firstValue, this.secondValue, (Pair) obj);
    }
}
