/*
 * A Guava CacheLoader that treats each cache key as a String, looks up the palette TemplateUtils
 * has for it, and returns the colors TemplateData reports for that palette.
 */
package com.renvivel.perfectlib.ph.kernelctrl.dataeditcenter;

import com.renvivel.perfectlib.ph.kernelctrl.dataeditcenter.MakeupEditState.LayeredPatternItem;
import com.renvivel.perfectlib.ph.template.TemplateData;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.google.common.cache.CacheLoader;

final class ResourceCacheLoader extends CacheLoader
{

    private LayeredPatternItem lp;


    ResourceCacheLoader(LayeredPatternItem lp) {
        this.lp = lp;
    }

    @Override
    public Object load(Object uri) throws Exception
    {
        // The key is cast to String, so a cache whose keys are not Strings fails here with
        // ClassCastException.
        return TemplateData.getColors(TemplateUtils.getPalette((String) uri));
    }
}
