package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.ph.template.PatternRecord;
import io.reactivex.functions.Function;

/**
 * Shared stateless instance that maps a PatternRecord to its guid.
 */
final class TemplateNameFunction implements Function
{
    private static final TemplateNameFunction INSTANCE = new TemplateNameFunction();

    private TemplateNameFunction()
    {
    }

    public static Function getInstance()
    {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        return ((PatternRecord) input).getGuid();
    }
}
