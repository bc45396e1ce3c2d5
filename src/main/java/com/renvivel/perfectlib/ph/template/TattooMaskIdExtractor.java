/*
 * Shared stateless Guava function that maps a TattooMaskInfo to its getId() value, reused through
 * getInstance; an input of any other type throws ClassCastException.
 */
package com.renvivel.perfectlib.ph.template;

import com.renvivel.perfectlib.ph.database.ymk.tattooMask.TattooMaskInfo;
import com.google.common.base.Function;

final class TattooMaskIdExtractor implements Function
{
    private static final TattooMaskIdExtractor instance = new TattooMaskIdExtractor();

    private TattooMaskIdExtractor()
    {
    }

    public static Function getInstance()
    {
        return instance;
    }

    @Override
    public final Object apply(Object input)
    {
        return ((TattooMaskInfo) input).getId();
    }
}
