/*
 * Maps each List from an RxJava stream through MakeupCamInternal.access$31500, together with four
 * values held at creation: an ApplyEffectCtrl, a LiveSettingCtrl, an RxJava GroupedObservable and
 * a boolean. The held values are the same on every apply call; only the list changes.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import io.reactivex.functions.Function;
import io.reactivex.observables.GroupedObservable;

import java.util.List;

final class MakeupCamInternalLambda110 implements Function {
    private final ApplyEffectCtrl applyEffectCtrl;
    private final LiveSettingCtrl settingCtrl;
    /**
     * Kept so the accessor can use the group this list came from.
     */
    private final GroupedObservable groupedObservable;
    /**
     * Passed through untouched; its meaning lies entirely with access$31500.
     */
    private final boolean flag;

    private MakeupCamInternalLambda110(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl, GroupedObservable groupedObservable, boolean flag) {
        this.applyEffectCtrl = applyEffectCtrl;
        this.settingCtrl = liveSettingCtrl;
        this.groupedObservable = groupedObservable;
        this.flag = flag;
    }

    public static Function create(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl, GroupedObservable groupedObservable, boolean flag) {
        return new MakeupCamInternalLambda110(applyEffectCtrl, liveSettingCtrl, groupedObservable, flag);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return MakeupCamInternal.access$31500(this.applyEffectCtrl, this.settingCtrl, this.groupedObservable, this.flag, (List) obj);
    }
}
