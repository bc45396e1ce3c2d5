/*
 * Casts each input to PatternRecord and returns its guid. One instance is shared through
 * getInstance.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.ph.template.PatternRecord;
import io.reactivex.functions.Function;

/**
 * Shared stateless instance that maps a PatternRecord to its guid.
 */
final class PatternRecordGuidFunction implements Function
{
    private static final PatternRecordGuidFunction INSTANCE = new PatternRecordGuidFunction();

    private PatternRecordGuidFunction()
    {
    }

    public static Function getInstance()
    {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        // A raw cast: input that isn't a PatternRecord throws ClassCastException here, and null
        // input throws NullPointerException.
        return ((PatternRecord) input).getGuid();
    }
}
