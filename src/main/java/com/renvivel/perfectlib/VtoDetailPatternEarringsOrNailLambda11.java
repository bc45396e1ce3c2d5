/*
 * Function that unwraps a Guava Optional with get(), shared as one stateless instance from
 * instance(). Guava's get throws IllegalStateException on an absent value, so the input must be
 * present.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Optional;
import io.reactivex.functions.Function;

final class VtoDetailPatternEarringsOrNailLambda11 implements Function {
    private static final VtoDetailPatternEarringsOrNailLambda11 INSTANCE = new VtoDetailPatternEarringsOrNailLambda11();

    private VtoDetailPatternEarringsOrNailLambda11() {
    }

    public static Function instance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object object) {
        return ((Optional) object).get();
    }
}
