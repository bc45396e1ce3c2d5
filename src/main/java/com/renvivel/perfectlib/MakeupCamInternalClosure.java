/*
 * Wraps a SKU id map as an ApplyEffectCtrl.SkuIdGetter, so each effect lookup is resolved by
 * MakeupCamInternal.resolveSkuIds against that map.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;

import java.util.Map;

class MakeupCamInternalClosure implements ApplyEffectCtrl.SkuIdGetter {
    private Map skuIdMap;

    MakeupCamInternalClosure(Map map) {
        this.skuIdMap = map;
    }

    @Override
    public ApplyEffectCtrl.SkuIdGetter.Ids getSkuIds(YMKPrimitiveData.Effect effect) {
        // The map is held by reference, so later changes to it affect lookups.
        return MakeupCamInternal.resolveSkuIds(effect, this.skuIdMap);
    }
}
