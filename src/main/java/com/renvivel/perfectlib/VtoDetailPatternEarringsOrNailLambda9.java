/*
 * Function holding one PatternEarringsOrNail. Each String it receives is passed with that pattern
 * to VtoDetail.PatternEarringsOrNail.access$30500, and that call's result is returned. An input
 * that is not a String throws ClassCastException.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class VtoDetailPatternEarringsOrNailLambda9 implements Function {
    private final VtoDetail.PatternEarringsOrNail pattern;

    private VtoDetailPatternEarringsOrNailLambda9(VtoDetail.PatternEarringsOrNail pattern) {
        this.pattern = pattern;
    }

    public static Function create(VtoDetail.PatternEarringsOrNail pattern) {
        return new VtoDetailPatternEarringsOrNailLambda9(pattern);
    }

    @Override
    public final Object apply(Object object) throws Exception {
        return VtoDetail.PatternEarringsOrNail.access$30500(pattern, (String) object);
    }
}
