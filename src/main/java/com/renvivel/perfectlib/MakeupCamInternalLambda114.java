/*
 * Maps each List from an RxJava stream through MakeupCamInternal.mapEffectListWithSetting,
 * together with an ApplyEffectCtrl and a LiveSettingCtrl held at creation.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import io.reactivex.functions.Function;

import java.util.List;

final class MakeupCamInternalLambda114 implements Function {
    private final ApplyEffectCtrl applyEffectCtrl;
    private final LiveSettingCtrl settingCtrl;

    private MakeupCamInternalLambda114(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl) {
        this.applyEffectCtrl = applyEffectCtrl;
        this.settingCtrl = liveSettingCtrl;
    }

    public static Function create(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl) {
        return new MakeupCamInternalLambda114(applyEffectCtrl, liveSettingCtrl);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // An exception thrown here passes out of apply, so the stream receives it as an error.
        return MakeupCamInternal.mapEffectListWithSetting(this.applyEffectCtrl, this.settingCtrl, (List) obj);
    }
}
