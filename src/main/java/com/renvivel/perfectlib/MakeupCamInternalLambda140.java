/*
 * RxJava Function that maps each List item through MakeupCamInternal.access$41100, alongside an
 * ApplyEffectCtrl and a LiveSettingCtrl fixed at creation, and returns that result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import io.reactivex.functions.Function;

import java.util.List;

final class MakeupCamInternalLambda140 implements Function {
    private final ApplyEffectCtrl applyEffectCtrl;
    private final LiveSettingCtrl liveSettingCtrl;

    private MakeupCamInternalLambda140(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl) {
        this.applyEffectCtrl = applyEffectCtrl;
        this.liveSettingCtrl = liveSettingCtrl;
    }

    public static Function create(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl) {
        return new MakeupCamInternalLambda140(applyEffectCtrl, liveSettingCtrl);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // Argument order is effect controller, live controller, list. The raw List cast leaves
        // element types unchecked, and exceptions from the forwarded call propagate out of apply.
        return MakeupCamInternal.access$41100(this.applyEffectCtrl, this.liveSettingCtrl, (List) obj);
    }
}
