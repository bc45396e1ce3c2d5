package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.google.common.cache.CacheLoader;

/**
 * Cache loader whose key is a template path string; a cache miss loads that template.
 */
class VtoPatternSubPaletteClosure extends CacheLoader {
    @Override
    public Object load(Object obj) throws Exception {
        return TemplateUtils.loadTemplate((String) obj);
    }
}
