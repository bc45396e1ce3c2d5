/*
 * Chooses which guid of an EffectId acts as its pattern guid, by beauty mode: skuItemGuid for
 * earrings, INVALID_ID for nails, skuGuid for modes accepted by usesSkuTemplate, subItemGuid for
 * modes accepted by isShadingMode, and skuItemGuid otherwise. EffectId's constructor calls
 * computePatternGuid directly.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.template.SkuTemplateUtils;
import com.renvivel.perfectlib.ymk.model.BeautyMode;

import java.util.concurrent.Callable;

/* package */ class PatternGuidCallable implements Callable
{
	private EffectId effectId;

	PatternGuidCallable(EffectId effectId)
	{
		this.effectId = effectId;
	}

	public final String computePatternGuid()
	{
		if (effectId.type.beautyMode == BeautyMode.EARRINGS)
		{
			return effectId.skuItemGuid;
		}
		else if (effectId.type.beautyMode == BeautyMode.NAIL)
		{
			return EffectId.INVALID_ID;
		}
		else if (SkuTemplateUtils.usesSkuTemplate(effectId.type.beautyMode))
		{
			// skuGuid is pattern guid
			return effectId.skuGuid;
		}
		else if (SubItemInfo.isShadingMode(effectId.type.beautyMode))
		{
			return effectId.subItemGuid;
		}
		else
		{
			return effectId.skuItemGuid;
		}
	}

	@Override
	public Object call() throws Exception
	{
		return computePatternGuid();
	}
}
