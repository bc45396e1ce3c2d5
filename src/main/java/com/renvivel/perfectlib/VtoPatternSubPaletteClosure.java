package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.google.common.cache.CacheLoader;

/**
 * Cache loader whose key is a palette guid; a cache miss reads that palette.
 */
class VtoPatternSubPaletteClosure extends CacheLoader {
    @Override
    public Object load(Object obj) throws Exception {
        return TemplateUtils.getPalette((String) obj);
    }
}
