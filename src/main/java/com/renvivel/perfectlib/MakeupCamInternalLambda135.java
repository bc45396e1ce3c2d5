/*
 * Binds a VtoSetting, an ApplyEffectCtrl, a LiveSettingCtrl and two ints into an RxJava Function
 * over Sku items. Each apply forwards all five captured values and then the Sku, in that order, to
 * MakeupCamInternal.access$31100 and returns its result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import com.renvivel.perfectlib.ph.database.ymk.sku.Sku;
import io.reactivex.functions.Function;

final class MakeupCamInternalLambda135 implements Function {
    private final VtoSetting vtoSetting;
    private final ApplyEffectCtrl applyEffectCtrl;
    private final LiveSettingCtrl liveSettingCtrl;
    /**
     * The two ints keep the order given to create: firstValue goes fourth and secondValue fifth in
     * the forwarded call, so swapping them at the create site swaps them there too.
     */
    private final int firstValue;
    private final int secondValue;

    private MakeupCamInternalLambda135(VtoSetting vtoSetting, ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl, int firstValue, int secondValue) {
        this.vtoSetting = vtoSetting;
        this.applyEffectCtrl = applyEffectCtrl;
        this.liveSettingCtrl = liveSettingCtrl;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public static Function create(VtoSetting vtoSetting, ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl, int firstValue, int secondValue) {
        return new MakeupCamInternalLambda135(vtoSetting, applyEffectCtrl, liveSettingCtrl, firstValue, secondValue);
    }

    @Override
    public Object apply(Object sku) throws Exception {
        return MakeupCamInternal.access$31100(this.vtoSetting, this.applyEffectCtrl, this.liveSettingCtrl, this.firstValue, this.secondValue, (Sku) sku);
    }
}
