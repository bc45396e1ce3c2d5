package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.ph.template.ThumbnailRecord;
import io.reactivex.functions.Function;

/**
 * Shared stateless instance that maps a ThumbnailRecord to its guid.
 */
final class TemplateIdFunction implements Function
{
    private static final TemplateIdFunction INSTANCE = new TemplateIdFunction();

    private TemplateIdFunction() {
    }

    public static Function getInstance()
    {
        return INSTANCE;
    }

    @Override
    public Object apply(Object object) {
        return ((ThumbnailRecord) object).getGuid();
    }
}
