/*
 * Chooses which guid of an EffectId acts as its palette guid, by beauty mode: INVALID_ID for
 * earrings, skuItemGuid for nails and for modes accepted by usesSkuTemplate or isShadingMode, and
 * skuGuid otherwise. EffectId's constructor calls computePaletteGuid directly, and call() returns
 * the same value.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.template.SkuTemplateUtils;
import com.renvivel.perfectlib.ymk.model.BeautyMode;

import java.util.concurrent.Callable;

/* package */ class PaletteGuidCallable implements Callable
{
	private EffectId effectId;

	PaletteGuidCallable(EffectId effectId)
	{
		this.effectId = effectId;
	}

	public final String computePaletteGuid()
	{
		if (effectId.type.beautyMode == BeautyMode.EARRINGS)
		{
			return EffectId.INVALID_ID;
		}
		else if (effectId.type.beautyMode == BeautyMode.NAIL)
		{
			return effectId.skuItemGuid;
		}
		else if (SkuTemplateUtils.usesSkuTemplate(effectId.type.beautyMode))
		{
			// skuItemGuid is palette guid
			return effectId.skuItemGuid;
		}
		else if (SubItemInfo.isShadingMode(effectId.type.beautyMode))
		{
			return effectId.skuItemGuid;
		}
		else
		{
			return effectId.skuGuid;
		}
	}

	@Override
	public Object call() throws Exception
	{
		return computePaletteGuid();
	}
}
