package com.renvivel.perfectlib.ph.template;

import com.google.common.base.Function;

/**
 * Shared stateless function mapping a PatternTemplate to its id (its pattern id).
 */
final class TemplateIdExtractor implements Function
{
    private static final TemplateIdExtractor instance = new TemplateIdExtractor();

    private TemplateIdExtractor()
    {
    }

    /**
     * Single shared instance; the function holds no state.
     */
    public static Function getInstance()
    {
        return instance;
    }

    @Override
    public final Object apply(Object input)
    {
        return ((PatternTemplate) input).getPatternId();
    }
}
