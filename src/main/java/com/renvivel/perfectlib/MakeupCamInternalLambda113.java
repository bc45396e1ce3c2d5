/*
 * Maps each List from an RxJava stream through MakeupCamInternal.access$39300, together with an
 * ApplyEffectCtrl and a LiveSettingCtrl held at creation.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import io.reactivex.functions.Function;

import java.util.List;

final class MakeupCamInternalLambda113 implements Function {
    private final ApplyEffectCtrl applyEffectCtrl;
    private final LiveSettingCtrl settingCtrl;

    private MakeupCamInternalLambda113(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl) {
        this.applyEffectCtrl = applyEffectCtrl;
        this.settingCtrl = liveSettingCtrl;
    }

    public static Function create(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl) {
        return new MakeupCamInternalLambda113(applyEffectCtrl, liveSettingCtrl);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Any exception the accessor throws escapes apply and so reaches the stream as an error.
        return MakeupCamInternal.access$39300(this.applyEffectCtrl, this.settingCtrl, (List) obj);
    }
}
