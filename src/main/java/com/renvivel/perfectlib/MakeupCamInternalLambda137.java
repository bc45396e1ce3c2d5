/*
 * RxJava Function that carries an ApplyEffectCtrl, a LiveSettingCtrl and a GroupedObservable
 * captured at creation, and maps each List item through MakeupCamInternal.access$31400 with those
 * three. The group here is a stored value, not the stream item, so every list processed by one
 * instance is paired with that same group.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import io.reactivex.functions.Function;
import io.reactivex.observables.GroupedObservable;

import java.util.List;

final class MakeupCamInternalLambda137 implements Function {
    private final ApplyEffectCtrl applyEffectCtrl;
    private final LiveSettingCtrl liveSettingCtrl;
    private final GroupedObservable groupedObservable;

    private MakeupCamInternalLambda137(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl, GroupedObservable groupedObservable) {
        this.applyEffectCtrl = applyEffectCtrl;
        this.liveSettingCtrl = liveSettingCtrl;
        this.groupedObservable = groupedObservable;
    }

    public static Function create(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl, GroupedObservable groupedObservable) {
        return new MakeupCamInternalLambda137(applyEffectCtrl, liveSettingCtrl, groupedObservable);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // The forwarded order is effect controller, live controller, group, then list.
        return MakeupCamInternal.access$31400(this.applyEffectCtrl, this.liveSettingCtrl, this.groupedObservable, (List) obj);
    }
}
