/*
 * Guava Function singleton that maps an earrings pattern to its value through FeatureEventBuilder.
 */
package com.renvivel.perfectlib.ph.clflurry;

import com.renvivel.perfectlib.makeupcam.camera.EarringsPayload;
import com.google.common.base.Function;

final class PatternValueFunction implements Function {

    private static final PatternValueFunction INSTANCE = new PatternValueFunction();

    private PatternValueFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object input) {
        // The input must be an EarringsPayload.Pattern, or the cast throws ClassCastException
        // before any lookup.
        return FeatureEventBuilder.getPatternValue((EarringsPayload.Pattern) input);
    }

}
