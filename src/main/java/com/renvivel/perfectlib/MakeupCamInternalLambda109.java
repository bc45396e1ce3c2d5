/*
 * Orders EffectId values with help from a held LiveSettingCtrl; each comparison is answered by
 * MakeupCamInternal.access$30500, whose sign decides the order.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;

import java.util.Comparator;

final class MakeupCamInternalLambda109 implements Comparator {
    private final LiveSettingCtrl settingCtrl;

    private MakeupCamInternalLambda109(LiveSettingCtrl liveSettingCtrl) {
        this.settingCtrl = liveSettingCtrl;
    }

    public static Comparator create(LiveSettingCtrl liveSettingCtrl) {
        return new MakeupCamInternalLambda109(liveSettingCtrl);
    }

    @Override
    public final int compare(Object effectId, Object other) {
        // A sort using this comparator is only consistent if the accessor returns opposite signs
        // when the two arguments are swapped.
        return MakeupCamInternal.access$30500(this.settingCtrl, (EffectId) effectId, (EffectId) other);
    }
}
