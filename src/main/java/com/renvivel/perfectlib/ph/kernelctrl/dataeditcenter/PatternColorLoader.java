/*
 * Guava cache loader that resolves a palette id to its template colours through
 * TemplateUtils.getPalette and TemplateData.getColors. PatternItemList.isColorChanged uses it so
 * that each palette is looked up once per check.
 */
package com.renvivel.perfectlib.ph.kernelctrl.dataeditcenter;

import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.MakeupColor;
import com.renvivel.perfectlib.ph.template.TemplateData;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.google.common.cache.CacheLoader;

import java.util.List;

final class PatternColorLoader extends CacheLoader<String, List<MakeupColor>>
{
	private MakeupEditState.PatternItemList metadata;

	PatternColorLoader(MakeupEditState.PatternItemList metadata)
	{
		this.metadata = metadata;
	}

	@Override
	public final List<MakeupColor> load(String paletteId) throws Exception
	{
		return TemplateData.getColors(TemplateUtils.getPalette(paletteId));
	}
}
