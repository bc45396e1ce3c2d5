/*
 * Maps each List from an RxJava stream through MakeupCamInternal.mapEffectList, using an
 * ApplyEffectCtrl held at creation. Unlike MakeupCamInternalLambda114, it passes no
 * LiveSettingCtrl.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import io.reactivex.functions.Function;

import java.util.List;

final class MakeupCamInternalLambda115 implements Function {
    private final ApplyEffectCtrl applyEffectCtrl;

    private MakeupCamInternalLambda115(ApplyEffectCtrl applyEffectCtrl) {
        this.applyEffectCtrl = applyEffectCtrl;
    }

    public static Function create(ApplyEffectCtrl applyEffectCtrl) {
        return new MakeupCamInternalLambda115(applyEffectCtrl);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return MakeupCamInternal.mapEffectList(this.applyEffectCtrl, (List) obj);
    }
}
