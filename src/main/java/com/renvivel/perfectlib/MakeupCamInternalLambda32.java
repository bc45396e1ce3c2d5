/*
 * Implements ApplyEffectCtrl.SkuIdGetter over the Map captured at create. Each getSkuIds request
 * for an effect is answered by MakeupCamInternal.access$32900 using that map, so the entries
 * present at lookup time decide the ids.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;

import java.util.Map;

final class MakeupCamInternalLambda32 implements ApplyEffectCtrl.SkuIdGetter
{
    private final Map skuIdMap;

    private MakeupCamInternalLambda32( final Map skuIdMap )
    {
        this.skuIdMap = skuIdMap;
    }

    public static ApplyEffectCtrl.SkuIdGetter create( final Map skuIdMap )
    {
        return new MakeupCamInternalLambda32( skuIdMap );
    }

    @Override
    public final ApplyEffectCtrl.SkuIdGetter.Ids getSkuIds(final YMKPrimitiveData.Effect effect)
    {
        return MakeupCamInternal.access$32900( skuIdMap, effect);
    }
}
